package app.download.chunks

import global.cloud.storage.work_managers.DataUploadWorker

/** Ties an upload run to the worker that started it. */
class UploadProgressCallback(@JvmField val worker: DataUploadWorker)
