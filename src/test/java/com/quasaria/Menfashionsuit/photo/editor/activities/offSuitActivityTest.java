/*
 * Robolectric tests that launch the suits screen and drive it with clicks. They check the grid of
 * 25 suits with its default locks and trailing ad cell, the free, fifth-count and locked paths
 * into HomeAcitivity, the no-network warning, back, and cache deletion. The ad classes used here
 * fill every load and answer through the main looper, so tests idle that looper before checking.
 * Static state in Const and offSuitActivity outlives each test and is reset first.
 */
package com.quasaria.Menfashionsuit.photo.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.Menfashionsuit.photo.editor.Const;
import com.quasaria.Menfashionsuit.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class offSuitActivityTest {

    @Before
    public void resetSharedState() {
        // Without this reset, clicks in one test would shift the interstitial count in the next.
        Const.Ad_Ctr = 0;
        offSuitActivity.mNativeAds2.clear();
    }

    private offSuitActivity launch() {
        // setup() takes the activity through create, start and resume, so the grid and its adapter
        // exist.
        return Robolectric.buildActivity(offSuitActivity.class).setup().get();
    }

    /** Lays the whole grid out, so that every cell has its view. */
    private View cell(offSuitActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The tall height lays out all 26 cells at once, since findViewHolderForAdapterPosition
        // gives null for cells not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 100000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertHomeOpensWithSuit(offSuitActivity activity, int suit) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeAcitivity.class.getName(), next.getComponent().getClassName());
        // decodeResource returns a new bitmap, so pixels are compared with sameAs rather than by
        // reference.
        assertTrue(Const.Suit_view.sameAs(BitmapFactory.decodeResource(activity.getResources(), suit)));
        assertEquals(Const.Suit_view, Const.reset_frameview);
        assertEquals(1, Const.exit_value);
        // Building HomeAcitivity from the started intent proves it shows the very bitmap stored in
        // Const.Suit_view.
        ViewGroup home = Robolectric.buildActivity(HomeAcitivity.class, next).setup().get().findViewById(android.R.id.content);
        assertEquals(Const.Suit_view, ((BitmapDrawable) ((ImageView) home.getChildAt(0)).getDrawable()).getBitmap());
    }

    @Test
    public void suitsScreenShowsTitleGridLocksAndNativeAd() {
        offSuitActivity activity = launch();

        assertEquals("SUITS", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        for (int i = 0; i < 25; i++) {
            int lock = cell(activity, i).findViewById(R.id.imgLock).getVisibility();
            // Positions 2, 5, 8 up to 23 are locked by RewardAdPrefer's default, the rest are
            // open.
            assertEquals("position " + i, i % 3 == 2 ? View.VISIBLE : View.GONE, lock);
        }
        // Position 25 is the first cell after the 25 suits, an ad showing its headline.
        assertEquals("Ad", ((TextView) cell(activity, 25)).getText().toString());
        assertEquals(26, offSuitActivity.stadapter.getItemCount());
    }

    @Test
    public void freeSuitClearsCacheAndOpensHomeWithoutInterstitialBelowFive() throws Exception {
        offSuitActivity activity = launch();
        File nested = new File(activity.getCacheDir(), "old");
        // A nested folder holding a file proves that the cache is removed recursively.
        assertTrue(nested.mkdirs() && new File(nested, "photo.jpg").createNewFile());

        cell(activity, 1).performClick();

        assertFalse(nested.exists());
        // Starting from 0, one click brings the count to 1, which is below the five that show an
        // interstitial.
        assertEquals(1, Const.Ad_Ctr);
        assertHomeOpensWithSuit(activity, R.drawable.suit2);
    }

    @Test
    public void fifthCountShowsInterstitialThenOpensHome() {
        // Starting at 4 makes this click the fifth count.
        Const.Ad_Ctr = 4;
        offSuitActivity activity = launch();

        cell(activity, 4).performClick();
        // Nothing is started yet, because the interstitial answers only once the looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Runs the posted load, show and dismiss, after which Home opens and the count is back at
        // 0.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, Const.Ad_Ctr);
        assertHomeOpensWithSuit(activity, R.drawable.suit5);
    }

    @Test
    public void lockedSuitUnlocksForGoodThroughRewardedAd() {
        // The expected 0 afterwards shows that this path resets the counter rather than raising it
        // to 4.
        Const.Ad_Ctr = 3;
        offSuitActivity activity = launch();

        // Position 5 is locked by default, so this opens the reward dialog instead of Home.
        cell(activity, 5).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(0, Const.Ad_Ctr);
        assertEquals(View.GONE, cell(activity, 5).findViewById(R.id.imgLock).getVisibility());
        assertHomeOpensWithSuit(activity, R.drawable.suit6);
        // A fresh launch still shows the cell unlocked, because the lock was stored in
        // SharedPreferences.
        assertEquals(View.GONE, cell(launch(), 5).findViewById(R.id.imgLock).getVisibility());
    }

    @Test
    public void rewardDialogWithoutNetworkOnlyWarnsAndCancelCloses() {
        offSuitActivity activity = launch();
        // With no active network, checkConnection reports offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        cell(activity, 2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the warning, so the user can retry or cancel.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backCountsTowardTheInterstitialAndCloses() {
        offSuitActivity activity = launch();

        activity.findViewById(R.id.imgBack).performClick();

        // Back counts toward the interstitial just as a suit click does and sets exit_value to 2.
        assertEquals(1, Const.Ad_Ctr);
        assertEquals(2, Const.exit_value);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteDirRemovesNestedFolderAndRefusesNullOrMissing() throws Exception {
        offSuitActivity activity = launch();
        File dir = new File(activity.getCacheDir(), "a/b");
        assertTrue(dir.mkdirs() && new File(dir, "f").createNewFile());

        // true once the folder and its nested contents are gone.
        assertTrue(activity.deleteDir(new File(activity.getCacheDir(), "a")));
        assertFalse(new File(activity.getCacheDir(), "a").exists());
        // Both null and a path that doesn't exist give false.
        assertFalse(activity.deleteDir(null));
        assertFalse(activity.deleteDir(new File(activity.getCacheDir(), "missing")));
    }
}
