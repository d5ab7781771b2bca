/*
 * Groups a subject id, a chat id and a subject type into one read-only value.
 */
package com.melvatia.android.withframework.screens.chatmessage.di

import com.melvatia.android.withframework.models.ChatMessage

class SubjectKey(val subjectId: Int, val chatId: Int, val subjectType: ChatMessage.MessageSubjectType, )
