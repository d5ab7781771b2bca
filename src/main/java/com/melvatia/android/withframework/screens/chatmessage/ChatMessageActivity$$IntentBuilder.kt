/*
 * Builds the Intent that opens ChatMessageActivity as a fixed chain of steps: primaryUserId, then
 * subjectId, then subjectType, and only then build. Each step can only be reached from the one
 * before it, so all three extras the injector requires are set before build can be called. The
 * steps are inner classes that share one bundler and one intent.
 */
package com.melvatia.android.withframework.screens.chatmessage

import android.content.Context
import android.content.Intent
import com.melvatia.android.withframework.models.ChatMessage

class `ChatMessageActivity$$IntentBuilder`(context: Context) {

	private val bundler: com.f2prateek.dart.henson.Bundler
	private val intent: Intent

	init {
		this.bundler = com.f2prateek.dart.henson.Bundler.create()
		this.intent = Intent(context, ChatMessageActivity::class.java)
	}

	fun primaryUserId(primaryUserId: Int?): SubjectIdStep {
		bundler.put("primaryUserId", primaryUserId)
		return SubjectIdStep()
	}

	inner class BuildStep {

		fun build(): Intent {
			// The bundle is copied into the intent only here, so every call to build on the same
			// builder returns the same Intent instance.
			intent.putExtras(bundler.get())
			return intent
		}
	}

	inner class SubjectIdStep {

		fun subjectId(subjectId: Int?): SubjectTypeStep {
			bundler.put("subjectId", subjectId)
			return SubjectTypeStep()
		}
	}

	inner class SubjectTypeStep {

		fun subjectType(subjectType: ChatMessage.MessageSubjectType?): BuildStep {
			bundler.put("subjectType", subjectType)
			return BuildStep()
		}
	}
}
