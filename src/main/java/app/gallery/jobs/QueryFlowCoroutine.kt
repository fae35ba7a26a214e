/*
 * Opens a coroutine scope for the pointer input and runs queryFlowBlock with a LoadItemCoroutine
 * built from the same scope, holder and collector, plus a D0_2 over target and an e0_2 over the
 * input.
 */
package app.gallery.jobs

import A.D0_2
import A.e0_2
import B.k_2
import B.m_2
import U.Y_2
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class QueryFlowCoroutine(
    private val scope: CoroutineScope,
    private val source: Y_2<m_2?>,
    private val collector: k_2?,
    private val target: Y_2<*>,
) {
    suspend operator fun invoke(input: PointerInputScope) {
        coroutineScope {
            queryFlowBlock(input, LoadItemCoroutine(scope, source, collector), D0_2(target, 1), e0_2(input))
        }
    }
}
