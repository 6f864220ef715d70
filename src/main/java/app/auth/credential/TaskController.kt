package app.auth.credential

/**
 * Implementations receive start, pause, resume and stop as separate calls that return no state.
 */
interface TaskController {
    // 停止任务
    fun stop()

    // 暂停任务
    fun pause()

    // 恢复任务
    fun resume()

    // 启动任务
    fun start()
}
