package com.melvatia.android.withframework.screens.chatmessage

import com.melvatia.android.withframework.models.ChatMessage

object `ChatMessageActivity$$ExtraInjector` {
	@JvmStatic
	fun inject(finder: com.b.a.a_2.a_3, activity: ChatMessageActivity, target: Any?) {
		val subjectId = finder.a(target, "subjectId")
		if (subjectId == null) {
			throw IllegalStateException("Required extra with key 'subjectId' for field 'subjectId' was not found. If this extra is optional add '@Nullable' annotation.")
		}
		activity.subjectId = subjectId as Integer
		val primaryUserId = finder.a(target, "primaryUserId")
		if (primaryUserId == null) {
			throw IllegalStateException("Required extra with key 'primaryUserId' for field 'primaryUserId' was not found. If this extra is optional add '@Nullable' annotation.")
		}
		activity.primaryUserId = primaryUserId as Integer
		val subjectType = finder.a(target, "subjectType")
		if (subjectType == null) {
			throw IllegalStateException("Required extra with key 'subjectType' for field 'subjectType' was not found. If this extra is optional add '@Nullable' annotation.")
		}
		activity.subjectType = subjectType as ChatMessage.MessageSubjectType
	}
}
