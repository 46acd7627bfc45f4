// Stand-in for androidx.compose.material3.pulltorefresh.PullToRefreshBox: a box a test refreshes through its RefreshBoxView.
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RefreshBoxView
import androidx.compose.ui.node.ViewNode

private object Scope : BoxScope

/** The indicator is not drawn; [isRefreshing] is not used by the stand-in. */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = ViewNode(::RefreshBoxView, modifier, {
    set(onRefresh) { this.onRefresh = it }
}) { Scope.content() }
