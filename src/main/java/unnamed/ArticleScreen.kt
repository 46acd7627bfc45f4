package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun articleScreen(
    id: Int,
    onBack: () -> Unit,
    onItemClick: (NewsItem) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val article = remember(id) { mutableStateOf<ArticleDetail?>(null) }
    // Filled by NewsCoroutine kind 9 once the article's image has loaded; the save control waits for it.
    val bitmap = remember(id) { mutableStateOf<Any?>(null) }
    val retryCount = remember { mutableIntStateOf(0) }
    val loadFailed = remember(id) { mutableStateOf(false) }
    val speech = remember(id) { mutableStateOf<TextToSpeech?>(null) }
    val speaking = remember(id) { mutableStateOf(false) }

    // Incrementing retryCount restarts this effect, which loads the article again.
    LaunchedEffect(id, retryCount.intValue) {
        val result = NewsApi.fetchArticle(id)
        article.value = result
        loadFailed.value = result == null
        if (result != null && !ReaderSettings.dataSaver.value && !result.image.isBlank()) {
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = NewsCoroutine(context, ImageSource(), result.image, bitmap, null, 9) as suspend CoroutineScope.() -> Unit)
        }
    }
    // Leaving the screen, or opening a related article in its place, stops the reading and releases the engine.
    DisposableEffect(id) { onDispose { speech.value?.shutdown() } }

    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        headerBar(onBack = onBack)
        val detail = article.value
        if (detail != null) {
            val parts = listOf(detail.title) + detail.blocks.filter { it.type == "text" }.map { it.text }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(detail.category, color = AccentColor, style = MaterialTheme.typography.labelMedium)
                        Text(
                            detail.title,
                            modifier = Modifier.padding(top = 6.dp),
                            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                        )
                        if (!detail.subtitle.isBlank()) {
                            Text(
                                detail.subtitle,
                                modifier = Modifier.padding(top = 6.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Row(modifier = Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(detail.author, style = MaterialTheme.typography.labelSmall)
                            Text(
                                formatBanglaDate(detail.publishedAt),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                            Text(
                                if (speaking.value) "\u09a5\u09be\u09ae\u09be\u09a8" else "\u09a8\u09bf\u0989\u099c \u09b6\u09cb\u09a8\u09be",
                                modifier = Modifier.clickable {
                                    val engine = speech.value
                                    when {
                                        speaking.value -> {
                                            engine?.stop()
                                            speaking.value = false
                                        }
                                        engine != null -> {
                                            speaking.value = true
                                            speakArticle(engine, parts, speaking)
                                        }
                                        else -> {
                                            speaking.value = true
                                            // The first tap creates the engine, which reads once it is ready
                                            // unless the reading was stopped meanwhile.
                                            speech.value = TextToSpeech(context) { status ->
                                                if (status != TextToSpeech.SUCCESS) {
                                                    speaking.value = false
                                                } else if (speaking.value) {
                                                    speech.value?.let { speakArticle(it, parts, speaking) }
                                                }
                                            }
                                        }
                                    }
                                },
                                color = MaterialTheme.colorScheme.primary,
                            )
                            val image = bitmap.value as android.graphics.Bitmap?
                            if (image != null) {
                                Text(
                                    "\u099b\u09ac\u09bf \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3",
                                    modifier = Modifier.clickable {
                                        scope.launch {
                                            // BitmapSaver kind 1 runs its body at once; any failure comes back as false.
                                            val saved = withContext(Dispatchers.IO) {
                                                BitmapSaver(context, image, detail, null).q(Unit) as Boolean
                                            }
                                            Toast.makeText(
                                                context,
                                                if (saved) {
                                                    "\u099b\u09ac\u09bf \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7"
                                                } else {
                                                    "\u099b\u09ac\u09bf \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf"
                                                },
                                                Toast.LENGTH_SHORT,
                                            ).show()
                                        }
                                    },
                                    color = MaterialTheme.colorScheme.primary,
                                )
                            }
                        }
                    }
                    newsImage(detail.image, Modifier.fillMaxWidth().aspectRatio(1.6f))
                }
                items(detail.blocks) { block ->
                    when (block.type) {
                        "text" -> Text(block.text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
                        "image" -> Column(modifier = Modifier.padding(vertical = 6.dp)) {
                            newsImage(block.src, Modifier.fillMaxWidth().aspectRatio(1.6f))
                            if (!block.caption.isBlank()) {
                                Text(
                                    block.caption,
                                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
                if (detail.related.isNotEmpty()) {
                    item { sectionTitle("\u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09bf\u09a4 \u0996\u09ac\u09b0") }
                    items(detail.related) { compactNewsRow(it, onItemClick) }
                }
            }
        } else if (loadFailed.value) {
            retryButton(onRetry = { retryCount.intValue++ })
        } else {
            loadingIndicator()
        }
    }
}

/** Reads the parts in order at the stored rate; the end of the last part ends the reading. */
private fun speakArticle(engine: TextToSpeech, parts: List<String>, speaking: MutableState<Boolean>) {
    engine.setLanguage(Locale.forLanguageTag("bn-BD"))
    engine.setSpeechRate(ReaderSettings.speechRate.floatValue)
    engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            if (utteranceId == parts.lastIndex.toString()) speaking.value = false
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            speaking.value = false
        }
    })
    parts.forEachIndexed { index, part ->
        engine.speak(part, if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD, null, index.toString())
    }
}
