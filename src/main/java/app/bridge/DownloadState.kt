/*
 * DownloadState groups small function objects that either forward one captured value to an
 * engine.EngineBridge.instance setter or drive a two-step update on an owning DownloadState. The
 * index-taking setters receive their target index from whoever invokes them and pass it through
 * unchanged along with the captured flag, float, text, array or vector. The list and node updaters
 * work in two phases: they change the owner right away, then hand a follow-up callback with a
 * delay to scheduleIndexed or scheduleIndexedB, and that callback finishes the work once an index
 * is supplied. The B-suffixed updaters repeat this flow through the B scheduling method and the B
 * bridge methods.
 */
package app.bridge

import java.util.concurrent.CountDownLatch

/**
 * Every nested class here is a static nested class, so each one that needs the state object
 * receives it explicitly as owner.
 */
class DownloadState {
    class SetFlagAtIndex(val flag: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            engine.EngineBridge.instance.setFlagAtIndex(i, flag)
        }
    }

    /**
     * Turns the boolean into a bit for the bridge, so true is sent as 1 and false as 0.
     */
    class SetFlagBitAtIndex(val flag: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            engine.EngineBridge.instance.setFlagBitAtIndex(i, if (flag) 1 else 0)
        }
    }

    /**
     * Carries a text value plus an object whose x, y and z are read only when the callback runs,
     * not when it is built.
     */
    class SetTextRectAtIndex(val text: String, val range: model.MediaUploader) : (Int) -> Unit {
        override fun invoke(i: Int) {
            // Each coordinate passes through toInt(); for floating-point values this truncates
            // toward zero, so 3.7 becomes 3 and -3.7 becomes -3.
            engine.EngineBridge.instance.setTextRectAtIndex(
                i,
                text,
                range.x().toInt(),
                range.y().toInt(),
                range.z().toInt()
            )
        }
    }

    /**
     * Lets another thread wait on the latch until the text update has run on whichever executor
     * runs this Runnable.
     */
    class TextUpdateRunnable(
        val text: String,
        val owner: DownloadState,
        val latch: CountDownLatch
    ) : Runnable {
        override fun run() {
            owner.updateText(text)
            // The count-down comes after updateText, so a waiter wakes only once the new text is
            // applied; if updateText throws, the latch is not counted down.
            latch.countDown()
        }
    }

    class ClearFlagAtIndex(val flag: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            engine.EngineBridge.instance.clearFlagAtIndex(i, flag)
        }
    }

    class SetTextFloatAtIndex(val text: String, val value: Float) : (Int) -> Unit {
        override fun invoke(i: Int) {
            engine.EngineBridge.instance.setTextFloatAtIndex(i, text, value)
        }
    }

    /**
     * The setters from here to the end each capture one value at construction and apply it to the
     * index given at invoke time.
     */
    class SetFlagAtIndexB(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexB(i, flag) } }

    class SetTextFloatAtIndexB(val text: String, val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setTextFloatAtIndexB(i, text, value) } }

    class SetFlagAtIndexC(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexC(i, flag) } }

    class SetFloatArrayAtIndex(val values: FloatArray) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatArrayAtIndex(i, values) } }

    class SetFlagAtIndexD(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexD(i, flag) } }

    class SetFloatArrayAtIndexB(val values: FloatArray) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatArrayAtIndexB(i, values) } }

    class SetFlagAtIndexE(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexE(i, flag) } }

    class SetTextFloatAtIndexC(val text: String, val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setTextFloatAtIndexC(i, text, value) } }

    class SetFlagAtIndexF(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexF(i, flag) } }

    /**
     * Runs refreshText in two hops: invoking this only posts a NotifyOwnerCallback through the
     * owner, which then performs the refresh.
     */
    class ScheduleRemoveCallback(val owner: DownloadState, val text: String) : () -> Unit {
        override fun invoke() {
            owner.post(NotifyOwnerCallback(owner, text))
        }
    }

    class NotifyOwnerCallback(val owner: DownloadState, val text: String) : () -> Unit {
        override fun invoke() {
            owner.refreshText(text)
        }
    }

    class SetFlagAtIndexG(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexG(i, flag) } }

    class SetFloatAtIndex(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndex(i, value) } }

    class SetFlagAtIndexH(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexH(i, flag) } }

    class SetFloatAtIndexB2(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndexB2(i, value) } }

    class SetFlagAtIndexI(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexI(i, flag) } }

    /**
     * First phase of a list update; it needs a delay and a follow-up node because the index used
     * by the second phase is supplied later by scheduleIndexed.
     */
    class RebuildAndSyncLists(
        val owner: DownloadState,
        val parent: model.ControlItem,
        val delay: Long,
        val node: model.ControlItem
    ) : () -> Unit {
        override fun invoke() {
            val leftList = ArrayList<model.ControlItem>()
            val rightList = ArrayList<model.ControlItem>()
            // Both lists start empty and are filled by collectChildren, so they hold only what it
            // adds for this parent.
            owner.collectChildren(parent, leftList, rightList)
            owner.applyLists(leftList, rightList)
            // The same list instances go into the callback, so the deferred phase sees the
            // contents that applyLists was just given.
            owner.scheduleIndexed(delay, SyncListsCallback(owner, node, leftList, rightList))
        }
    }

    /**
     * Second phase of RebuildAndSyncLists; it gets its index from scheduleIndexed rather than
     * holding one.
     */
    class SyncListsCallback(
        val owner: DownloadState,
        val node: model.ControlItem,
        val leftList: ArrayList<model.ControlItem>,
        val rightList: ArrayList<model.ControlItem>
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            owner.setNodeAt(i, node)
            // rebuildLists runs after setNodeAt, so the node is already stored at that index when
            // the lists are rebuilt.
            owner.rebuildLists(i, leftList, rightList)
        }
    }

    class SetIntAtIndex(val value: Int) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setIntAtIndex(i, value) } }

    class SetFlagAtIndexJ(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexJ(i, flag) } }

    /**
     * First phase of a node move; parent is selected and its key becomes the text before the
     * removal and addition are scheduled.
     */
    class RefreshAndSyncNodes(
        val owner: DownloadState,
        val parent: model.ControlBundle,
        val delay: Long,
        val node: model.ControlBundle
    ) : () -> Unit {
        override fun invoke() {
            owner.selectNode(owner.rootHost(), parent.key())
            owner.updateText(parent.key())
            owner.scheduleIndexed(delay, SyncNodesCallback(owner, parent, node))
        }
    }

    /**
     * Second phase of RefreshAndSyncNodes; it shifts the node's id out and the parent's id in at
     * the supplied index.
     */
    class SyncNodesCallback(
        val owner: DownloadState,
        val parent: model.ControlBundle,
        val node: model.ControlBundle
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            // The position is looked up at run time, not when the callback is built, so changes
            // made to the tree during the delay are taken into account.
            val index = owner.tree().indexOf(node.key())
            // Only a positive position leads to deselection and removal; a result of 0 or below
            // skips both, so a key found at position 0 is not removed.
            if (index > 0) {
                owner.deselectNode(owner.rootHost(), node.key())
                engine.EngineBridge.instance.removeIds(i, intArrayOf(index))
            }
            // The same positive-only rule applies to the parent; if its key is at 0 or below,
            // nothing is added, and the node may still have been removed.
            val index2 = owner.tree().indexOf(parent.key())
            if (index2 > 0) {
                engine.EngineBridge.instance.addIds(i, intArrayOf(index2))
            }
            // The text is refreshed with the node's key in every case, even when neither id call
            // was made.
            owner.refreshText(node.key())
        }
    }

    class SetFloatAtIndexC(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndexC(i, value) } }

    /**
     * The vector's components are converted to Float one by one before they reach the bridge.
     */
    class SetVec3AtIndex(val vec: model.Vec3) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setVec3AtIndex(i, vec.x().toFloat(), vec.y().toFloat(), vec.z().toFloat()) } }

    class SetFloatAtIndexD(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndexD(i, value) } }

    /**
     * Matches RebuildAndSyncLists but is itself invoked with an index and schedules its second
     * phase through scheduleIndexedB.
     */
    class RebuildAndSyncListsB(
        val owner: DownloadState,
        val parent: model.ControlItem,
        val delay: Long,
        val node: model.ControlItem
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            val leftList = ArrayList<model.ControlItem>()
            val rightList = ArrayList<model.ControlItem>()
            owner.collectChildren(parent, leftList, rightList)
            owner.applyLists(leftList, rightList)
            owner.scheduleIndexedB(delay, SyncListsCallbackB(owner, node, leftList, rightList))
        }
    }

    /**
     * Second phase for the B list flow, calling setNodeAtB before rebuildListsB at the given
     * index.
     */
    class SyncListsCallbackB(
        val owner: DownloadState,
        val node: model.ControlItem,
        val leftList: ArrayList<model.ControlItem>,
        val rightList: ArrayList<model.ControlItem>
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            owner.setNodeAtB(i, node)
            owner.rebuildListsB(i, leftList, rightList)
        }
    }

    class SetFloatAtIndexE(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndexE(i, value) } }

    class SetFlagAtIndexK(val flag: Boolean) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFlagAtIndexK(i, flag) } }

    /**
     * Matches RefreshAndSyncNodes but schedules SyncNodesCallbackB through scheduleIndexedB.
     */
    class RefreshAndSyncNodesB(
        val owner: DownloadState,
        val parent: model.ControlBundle,
        val delay: Long,
        val node: model.ControlBundle
    ) : () -> Unit {
        override fun invoke() {
            owner.selectNode(owner.rootHost(), parent.key())
            owner.updateText(parent.key())
            owner.scheduleIndexedB(delay, SyncNodesCallbackB(owner, parent, node))
        }
    }

    /**
     * Follows the same positive-position rules as SyncNodesCallback, but uses removeIdsB and
     * addIdsB.
     */
    class SyncNodesCallbackB(
        val owner: DownloadState,
        val parent: model.ControlBundle,
        val node: model.ControlBundle
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            val index = owner.tree().indexOf(node.key())
            if (index > 0) {
                owner.deselectNode(owner.rootHost(), node.key())
                engine.EngineBridge.instance.removeIdsB(i, intArrayOf(index))
            }
            val index2 = owner.tree().indexOf(parent.key())
            if (index2 > 0) {
                engine.EngineBridge.instance.addIdsB(i, intArrayOf(index2))
            }
            owner.refreshText(node.key())
        }
    }

    class SetFloatAtIndexF(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndexF(i, value) } }

    /**
     * Takes no argument when invoked: the index is fixed at construction, and only x and y are
     * passed to setPointAtIndex.
     */
    class SetThreeFloatsAtIndex(val index: Int, val x: Float, val y: Float) : () -> Unit {
        override fun invoke() {
            engine.EngineBridge.instance.setPointAtIndex(index, x, y)
        }
    }

    class SetFloatAtIndexG(val value: Float) : (Int) -> Unit { override fun invoke(i: Int) { engine.EngineBridge.instance.setFloatAtIndexG(i, value) } }
}
