package app.contract

import android.content.Context
import android.content.Intent

/**
 * Activity 结果契约：
 *   把一次结果请求拆成"创建 Intent" + "解析结果"两步，
 *   让调用方能用强类型的输入/输出（type-safe）。
 */
abstract class ActivityResultContract<I, O> {

    /** [createIntent] 构建 Intent：输入 Context 和强类型 input，输出 Intent */
    abstract fun createIntent(context: Context, input: I): Intent

    /** [parseResult] 解析结果：把 resultCode + Intent 翻译成强类型的 O */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * 同步快路径：如果已有现成的结果，可直接返回一个 [SyncResult]；
     * 默认返回 null，表示没有同步结果。
     */
    open fun getSynchronousResult(context: Context, input: I): SyncResult<O>? = null

    /** 同步结果包装，区分 null（“无同步结果”）和真实 null 结果 */
    class SyncResult<T>(val value: T)
}
