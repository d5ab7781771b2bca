/*
 * Reads three required extras, subjectId, primaryUserId and subjectType, from the target through
 * the given Finder and copies them into a ChatMessageActivity's fields in that order. A missing
 * extra throws IllegalStateException at once, so any fields after it stay unset and their lateinit
 * properties would throw if read. The values are cast without a type check, so an extra of the
 * wrong type throws ClassCastException.
 */
package com.melvatia.android.withframework.screens.chatmessage

import com.melvatia.android.withframework.models.ChatMessage

object `ChatMessageActivity$$ExtraInjector` {
	@JvmStatic
	fun inject(finder: com.f2prateek.dart.Dart.Finder, activity: ChatMessageActivity, target: Any?) {
		val subjectId = finder.getExtra(target, "subjectId")
		if (subjectId == null) {
			throw IllegalStateException("Required extra with key 'subjectId' for field 'subjectId' was not found. If this extra is optional add '@Nullable' annotation.")
		}
		activity.subjectId = subjectId as Integer
		val primaryUserId = finder.getExtra(target, "primaryUserId")
		if (primaryUserId == null) {
			throw IllegalStateException("Required extra with key 'primaryUserId' for field 'primaryUserId' was not found. If this extra is optional add '@Nullable' annotation.")
		}
		activity.primaryUserId = primaryUserId as Integer
		val subjectType = finder.getExtra(target, "subjectType")
		if (subjectType == null) {
			throw IllegalStateException("Required extra with key 'subjectType' for field 'subjectType' was not found. If this extra is optional add '@Nullable' annotation.")
		}
		activity.subjectType = subjectType as ChatMessage.MessageSubjectType
	}
}
