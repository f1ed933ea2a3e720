/*
 * Shows a two-column grid of 25 bundled suit drawables with native ads mixed in, and when one is
 * picked it writes the decoded bitmap and several flags into shared Const fields, then opens
 * HomeAcitivity. onCreate starts interstitial, rewarded and native ad loads, fills suitItems from
 * suitResIds, and builds the adapter that initItemClick then listens on. A tap first asks
 * RewardAdPrefer whether that position is locked. A locked item opens a dialog that plays a
 * rewarded ad, and the ad's dismissal clears the lock and runs the same selection steps as an
 * unlocked tap. An unlocked tap shows the interstitial only when one is loaded and Const.Ad_Ctr
 * has reached 5.
 */
package com.quasaria.Menfashionsuit.photo.editor.activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quasaria.Menfashionsuit.photo.editor.Const;
import com.quasaria.Menfashionsuit.photo.editor.R;
import com.quasaria.Menfashionsuit.photo.editor.adapter.suit_ofline;
import com.quasaria.Menfashionsuit.photo.editor.model.newMovie1;
import com.quasaria.Menfashionsuit.photo.editor.util.InternetConnection;
import com.quasaria.Menfashionsuit.photo.editor.util.RewardAdPrefer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class offSuitActivity extends AppCompatActivity {
    /**
     * Both statics are overwritten by each onCreate, so they refer to the most recently created
     * instance of this screen.
     */
    public static suit_ofline stadapter;
    public static Activity offsuitctivity;
    private AdLoader adLoader;
    /**
     * Static, so it is shared by every instance of this screen. Each loaded native ad is appended
     * here; onDestroy() destroys and removes them.
     */
    public static List<NativeAd> mNativeAds2 = new ArrayList<>();

    /**
     * Filled by loadSuits() with one newMovie1 per drawable and handed to the adapter together
     * with mNativeAds2.
     */
    private List<Object> suitItems = new ArrayList<>();
   private RecyclerView mRecyclerView;
    /**
     * Drawable id of the last tapped item. The rewarded-ad dismiss callback reads it back, so the
     * suit decoded there is the one tapped before the dialog opened.
     */
    private int resourceId;

    private LinearLayout imgBack;
    private TextView txtTitle;

    /**
     * Null until the load callback delivers an ad. The show callbacks set it back to null, and
     * only the dismissal path starts a new load.
     */
    private InterstitialAd mInterstitialAd;

    private final String TAG = "Interstitial_ad";
    /**
     * Null means no rewarded ad is ready. loadRewardedAd() only sends a request while it is null.
     */
    private RewardedAd rewardedAd;

    /**
     * The order of these 25 ids fixes each item's grid position, and that position is also the key
     * used to look up its lock.
     */
    private int[] suitResIds = new int[]
            {
                    R.drawable.suit1,
                    R.drawable.suit2,
                    R.drawable.suit3,
                    R.drawable.suit4,
                    R.drawable.suit5,
                    R.drawable.suit6,
                    R.drawable.suit7,
                    R.drawable.suit8,
                    R.drawable.suit9,
                    R.drawable.suit10,
                    R.drawable.suit11,
                    R.drawable.suit12,
                    R.drawable.suit13,
                    R.drawable.suit14,
                    R.drawable.suit15,
                    R.drawable.suit16,
                    R.drawable.suit17,
                    R.drawable.suit18,
                    R.drawable.suit19,
                    R.drawable.suit20,
                    R.drawable.suit21,
                    R.drawable.suit22,
                    R.drawable.suit23,
                    R.drawable.suit24,
                    R.drawable.suit25,
            };
    private int[] resIds = new int[]{};
    /**
     * Field initialised to the activity itself, so anonymous listeners can pass a Context without
     * writing offSuitActivity.this.
     */
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_stickphoto);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Gives Suit_view a default bitmap (the first suit) before the user picks anything.
        Const.Suit_view = BitmapFactory.decodeResource(this.getResources(), R.drawable.suit1);
        offsuitctivity=this;
        Const.mDismiss=true;

        // Ad loads start here so they may have finished by the time the user taps an item.
        LoadIntAd();
        freeMemory();

        mRecyclerView = findViewById(R.id.recycler_view);
        loadRewardedAd();

        initComponent();

        loadNativeAd();
        // txtTitle is only assigned inside initComponent(), so this call has to stay after it.
        txtTitle.setText("SUITS");


        // offlinebg_views() later replaces this manager with another two-column vertical one.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Must run before loadSuits(), which reads resIds. Until then it is the empty array.
        resIds = suitResIds;
        loadSuits();
        // Runs after loadSuits() so the adapter receives the filled list. It also assigns
        // stadapter, which the native-ad callback from loadNativeAd() calls.
        offlinebg_views();

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is static, so every native ad collected so far is destroyed and removed, not
        // only the ones this instance loaded.
        for (NativeAd nativeAd : mNativeAds2) {
            nativeAd.destroy();
        }
        mNativeAds2.clear();
    }

    /**
     * Adds one item per drawable. The index i is used as both the id and the last field, so
     * positions run from 0 to 24 in the order of suitResIds.
     */
    private void loadSuits() {
        // With an empty resIds nothing is added and the grid shows only whatever the adapter draws
        // from the ad list.
        for (int i = 0; i < this.resIds.length; i++) {
                int resId = resIds[i];
                Log.d("contdada "+i, "k:asasas "+resId);
                this.suitItems.add(new newMovie1(i, "Stickers", resId, i));
        }

    }


    /**
     * Asks the runtime to run finalizers and collect garbage. The JVM treats these calls as
     * requests, so nothing is guaranteed to be freed.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    void initComponent() {
        txtTitle = findViewById(R.id.txtTitle);
        imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Leaving by the back control also counts toward the interstitial threshold
                // checked in initItemClick().
                Const.Ad_Ctr+=1;
                Const.exit_value =2;
                finish();
            }
        });

    }


    public  void offlinebg_views()
    {
        // The adapter gets the same list object as mNativeAds2, so ads appended to it later appear
        // after notifyDataSetChanged().
        stadapter = new suit_ofline(context, suitItems, mNativeAds2);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(stadapter);

        initItemClick();
    }

    private void initItemClick() {
        // The listener receives the tapped item's drawable id and its adapter position.
        stadapter.setOnItemClickListener(new suit_ofline.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int resId, final int position) {
                // Empties the app's cache directory before every selection, whether or not the
                // item turns out to be locked.
                offSuitActivity.this.deleteCache(context);
                resourceId = resId;
                // The lock is looked up by position under the "SUITS" key. If it is locked,
                // nothing else in this branch runs until the rewarded flow finishes.
                if (RewardAdPrefer.getLock(position, "SUITS")) {
                    displayRewardAdDialog(position);
                } else {
                    // The same eight Const assignments appear in the rewarded dismiss callback, so
                    // both selection paths leave identical state and have to be changed together.
                    Const.secondcam=false;
                    Const.cameravaalue=false;
                    Const.nav= 0;
                    Const.bglock=1;
                    Const.stickval=1;
                    Const.bgval=0;
                    Const.exit_bg=2;
                    Const.exit_value=1;

                    // Decodes the chosen drawable. reset_frameview is set to the same Bitmap
                    // object, not a copy.
                    Const.Suit_view =  BitmapFactory.decodeResource(getResources(),resId);
                    Const.reset_frameview = Const.Suit_view;


                    // Incremented before the test. For example, from 0, four selections or back
                    // taps bring it to 4, and the fifth brings it to 5 and shows the interstitial
                    // if one is loaded. Only the dismissal callback resets the count to 0.
                    Const.Ad_Ctr+=1;
                    if (mInterstitialAd != null && Const.Ad_Ctr>=5) {
                        mInterstitialAd.show(offSuitActivity.this);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                LoadIntAd();
                                Const.Ad_Ctr = 0;
                                // HomeAcitivity is opened in each outcome: after the interstitial
                                // is dismissed, after it fails to show, or straight away when no
                                // interstitial is shown.
                                Intent i =new Intent(getApplication(), HomeAcitivity.class);
                                ActivityOptions options =
                                        ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out);
                                startActivity(i, options.toBundle());

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                Intent i =new Intent(getApplication(), HomeAcitivity.class);
                                ActivityOptions options =
                                        ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out);
                                startActivity(i, options.toBundle());
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    } else {
                        Intent i =new Intent(getApplication(), HomeAcitivity.class);
                        ActivityOptions options =
                                ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out);
                        startActivity(i, options.toBundle());
                    }
                }
            }
        });
    }

    public void LoadIntAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Asynchronous: the result only arrives through the callback, and mInterstitialAd stays as
        // it was until then.
        InterstitialAd.load(this,getString(R.string.interstial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("Interstitial_ad", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("Interstitial_ad", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Any exception from the deletion is swallowed, so a failed cache clear never interrupts the
     * item tap.
     */
    public void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first: a directory is deleted only after all its children. It returns false at the
     * first child that fails and leaves the remaining entries in place. For example, a folder with
     * files a and b deletes a, then b, then the folder itself. A path that is neither a directory
     * nor a regular file returns false.
     */
    public boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }
    private void loadNativeAd() {
        {
            // Builds a loader for the ad unit in R.string.nativeid. The single loadAd call below
            // asks for one native ad.
            adLoader = new AdLoader.Builder(this, getString(R.string.nativeid)).forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            Log.d("MainActivity00", "add10000000: " + mNativeAds2.size());
                            // Appended to the static list the adapter holds, and
                            // notifyDataSetChanged() makes the adapter redraw with the new ad.
                            mNativeAds2.add(nativeAd);
                            stadapter.notifyDataSetChanged();

                            if (!adLoader.isLoading()) {
                                Log.d("NativeAd", "loaded1111: " + mNativeAds2.size());
                            }
                        }
                    }).withAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("NativeAd", "add1error load another.");
                    adLoader.isLoading();
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }



    /**
     * A request is only sent when no rewarded ad is being held, so a ready ad is not replaced.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, getString(R.string.reward_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Log.d(TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            rewardedAd = null;
                        }
                    });
        }
    }

    /**
     * The dialog is built fresh on each locked tap. positionOfLock is carried through to
     * showRewardedVideo so the right position is unlocked.
     */
    private void displayRewardAdDialog(final int positionOfLock) {

        final Dialog dialog = new Dialog(offSuitActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reward_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final Button btn_continue = dialog.findViewById(R.id.btn_continue);
        final Button btn_cancel = dialog.findViewById(R.id.btn_cancel);


        btn_continue.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The ad is shown only with a connection and a loaded ad. Otherwise a load is
                // requested and the user has to tap Continue again once it has arrived.
                if (InternetConnection.checkConnection(context)) {
                    if (rewardedAd != null) {
                        showRewardedVideo(dialog, positionOfLock);
                    } else {
                        loadRewardedAd();
                    }
                }else {
                    loadRewardedAd();
                    Toast.makeText(context,"Check your internet connection",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Cancel closes the dialog and leaves the item locked.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog2) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void showRewardedVideo(final Dialog dialog, final int positionOfLock) {

        // The earned-reward listener is empty. Unlocking and navigation happen only in
        // onAdDismissedFullScreenContent below.
        rewardedAd.show(offSuitActivity.this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

            }
        });

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d(TAG, "onAdFailedToShowFullScreenContent");
                // Don't forget to set the ad reference to null so you
                // don't show the ad a second time.
                rewardedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                rewardedAd = null;
                Log.d(TAG, "onAdDismissedFullScreenContent");
                // Preload the next rewarded ad.
                loadRewardedAd();

                    // Resets the interstitial counter, clears this position's lock, and redraws
                    // the grid so the item shows as unlocked.
                    Const.Ad_Ctr = 0;
                    RewardAdPrefer.setLock(false, positionOfLock, "SUITS");
                    stadapter.notifyDataSetChanged();
                    dialog.dismiss();



                    Const.secondcam=false;
                    Const.cameravaalue=false;
                    Const.nav= 0;
                    Const.bglock=1;
                    Const.stickval=1;
                    Const.bgval=0;
                    Const.exit_bg=2;
                    Const.exit_value=1;

                    // Uses resourceId from the original tap, because this callback has no access
                    // to the item itself.
                    Const.Suit_view =  BitmapFactory.decodeResource(getResources(),resourceId);
                    Const.reset_frameview = Const.Suit_view;

                    Intent i = new Intent(getApplication(), HomeAcitivity.class);
                    ActivityOptions options =
                            ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out);
                    startActivity(i, options.toBundle());
            }
        });

    }

}
