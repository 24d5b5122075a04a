package com.cyvalor.core.domain.usecase

import android.net.Uri
import com.cyvalor.core.domain.model.ChatFile
import com.cyvalor.core.domain.repository.ChatsRepository
import javax.inject.Inject

class UploadFileUseCase @Inject constructor(
    private val repo: ChatsRepository
) : SuspendUseCase<List<ChatFile>>() {

    suspend operator fun invoke(jidTo: String, isGroup: Boolean, fileUri: Uri): Result<List<ChatFile>> =
        runCatchingOnIo { repo.uploadFile(jidTo, isGroup, listOf(fileUri)) }
}
