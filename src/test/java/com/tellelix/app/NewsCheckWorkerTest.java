package com.tellelix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import newsserver.NewsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.NetworkRequestHolder;
import unnamed.NewsApi;
import unnamed.PeriodicRequestBuilder;
import unnamed.RequestBuilder;
import unnamed.WorkChain;
import unnamed.WorkConstraints;
import unnamed.WorkScheduler;
import unnamed.WorkSpecification;

@RunWith(RobolectricTestRunner.class)
public class NewsCheckWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("news", 0);
    private NewsServer server;

    @Before
    public void startServer() {
        server = NewsServer.start(0);
        NewsApi.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Enqueues the check as MainActivity does (15 min, flex 15 min, network, KEEP). */
    private WorkScheduler enqueue() {
        RequestBuilder builder = new PeriodicRequestBuilder(NewsCheckWorker.class, 1);
        builder.spec.intervalDuration = 900000L;
        builder.spec.flexDuration = 900000L;
        builder.spec.constraints = new WorkConstraints(new NetworkRequestHolder(null), 2, false, false, false, false, -1L, -1L, Collections.emptySet());
        WorkScheduler scheduler = WorkScheduler.getInstance(app);
        new WorkChain(scheduler, "news-check", 2, Collections.singletonList(builder.build()), 0).enqueue();
        return scheduler;
    }

    /** Runs the due check, as the scheduler does; gives the article ids the notifications open. */
    private Set<Integer> check() {
        assertEquals(1, enqueue().runDueWork());
        Set<Integer> opened = new HashSet<>();
        for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("article_id", 0));
        }
        return opened;
    }

    @Test
    public void notifyOffPostsNothing() {
        prefs.edit().putBoolean("notify", false).putInt("last_id", 4).commit();
        assertEquals(Set.of(), check());
    }

    @Test
    public void postsWhatCameAfterTheLastSeenItem() {
        prefs.edit().putInt("last_id", 4).commit();
        assertEquals(Set.of(1, 2, 13, 18, 27, 19, 3, 23, 14), check());
        assertEquals(1, prefs.getInt("last_id", 0));
    }

    @Test
    public void firstCheckOnlyRemembersTheNewest() {
        assertEquals(Set.of(), check());
        assertEquals(1, prefs.getInt("last_id", 0));
    }

    @Test
    public void breakingOnlyKeepsBreakingNews() {
        prefs.edit().putInt("last_id", 4).putBoolean("breaking_only", true).putStringSet("sections", Set.of("entertainment")).commit();
        assertEquals(Set.of(1, 13, 18, 27, 3), check());
    }

    @Test
    public void sectionsKeepTheChosenOnesAndBreakingNews() {
        prefs.edit().putInt("last_id", 4).putStringSet("sections", Set.of("entertainment")).commit();
        assertEquals(Set.of(1, 13, 18, 27, 3, 23), check());
    }

    @Test
    public void aSecondEnqueueKeepsTheScheduledWork() {
        WorkScheduler scheduler = enqueue();
        WorkSpecification first = scheduler.uniqueWorks().get("news-check");
        scheduler.runDueWork();
        enqueue();
        assertEquals(1, scheduler.uniqueWorks().size());
        assertEquals(first, scheduler.uniqueWorks().get("news-check"));
        assertEquals(900000L, first.flexDuration);
        assertEquals(2, first.constraints.requiredNetworkType);
        assertEquals(0, scheduler.runDueWork());
    }
}
