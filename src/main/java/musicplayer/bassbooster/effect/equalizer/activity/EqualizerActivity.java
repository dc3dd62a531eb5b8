/*
 * Runs the equalizer screen. onCreate colours the status bar, starts loading a native ad, looks up
 * the views, puts SampleFragment in the frame and wires the click handlers, then applies the saved
 * theme. The handlers are attached to fields that init fills, so init must run before
 * clicklistener. An ad that loads while the screen is alive is kept in nativeAds so that onDestroy
 * can call a() on it. onStop copies four values from the shared Settings.equalizerModel into an
 * EqualizerSettings and stores them as JSON under PREF_KEY in the default shared preferences.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bullhead.equalizer.Settings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.kabouzeid.appthemehelper.util.ATHUtil;

import g.a.a.a.a.d0;
import g.a.a.a.a.e0;
import g.a.a.a.a.g0;
import g.a.a.a.a.h0;
import g.a.a.a.a.i0;

import java.util.Objects;

import musicplayer.bassbooster.effect.equalizer.Music_MyApplication;
import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.customclasses.EqualizerSettings;
import musicplayer.bassbooster.effect.equalizer.fragment.SampleFragment;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

public class EqualizerActivity extends AppCompatActivity {
    /**
     * saveEqualizerSettings writes the JSON under this key, so any code that reads the saved
     * equalizer state must use the same key.
     */
    public static final String PREF_KEY = "equalizer";
    public ImageView equalizer_unsel, volume_sel, volume_unsel, equalizer_sel;
    public RelativeLayout toolbar;
    public RelativeLayout drawerLayout,linear;
    public ImageView ic_backpress,img_background;
    public Fragment fragment;
  public LinearLayout view1, view2;
    public ConstraintLayout equalbackground, volbackground;
    /**
     * Set once in onCreate. It takes the stored primary_color from the theme helper's preferences
     * file. If that is absent, it falls back to the theme's colorPrimary attribute, and then to a
     * fixed colour.
     */
    public int primary;
    public Window window;
    /**
     * Set only when an ad arrives before the activity is destroyed; it stays null otherwise, which
     * onDestroy checks.
     */
    private NativeAd nativeAds;
    private LinearLayout small_native;
    public TextView adspace;
    @SuppressLint({"ResourceType", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equlizer);
        primary = getSharedPreferences("[[kabouzeid_app-theme-helper]]", Context.MODE_PRIVATE).getInt("primary_color", ATHUtil.resolveColor(this, R.attr.colorPrimary, Color.parseColor("#455A64")));
        window = getWindow();

        //Let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar takes the colorPrimary resource, not the primary value read above.
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // These two views are looked up before RefreshAd because the ad callback writes into them.
        adspace=findViewById(R.id.adspace);
        small_native=findViewById(R.id.native_container);
        RefreshAd();
        // clicklistener dereferences ic_backpress, equalbackground and volbackground, so they must
        // be filled here first.
        init();
        clicklistener();
        settheme();
    }

    @SuppressLint("MissingPermission")
    private void RefreshAd() {
        // The ad unit id comes from Music_MyApplication; the load itself finishes later through
        // the listener below.
        AdLoader.Builder builder = new AdLoader.Builder(this, Music_MyApplication.get_Admob_native_Id());
        builder.b(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad that arrives after the screen closed is released at once.
                if (isDestroyed()) {
                    unifiedNativeAd.a();
                    return;
                }
                // Keeping the ad here lets onDestroy reach it.
                EqualizerActivity.this.nativeAds = unifiedNativeAd;
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.small_native, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // The placeholder text is hidden only once an ad is actually shown.
                adspace.setVisibility(View.GONE);
                // Clearing the container first means a later ad replaces the earlier one instead
                // of stacking under it.
                small_native.removeAllViews();
                small_native.addView(adView);
            }
        });

        // On failure only the superclass is called, so the placeholder stays visible and the
        // container is left as it was.
        builder.c(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
            }
        });
        AdLoader adLoader = builder.a();
        adLoader.a(new AdRequest(new AdRequest.Builder()));
    }
    /**
     * Registers each asset view with the NativeAdView, then fills them from the ad. Missing body
     * or call-to-action views become INVISIBLE and keep their space, while a missing icon becomes
     * GONE and collapses. setNativeAd comes last, after every asset view is registered.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.media_view));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());

        // These assets aren't guaranteed to be in every NativeAd, so they are
        // checked before trying to display them.
        if (nativeAd.b() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }
    @SuppressLint({"WrongConstant", "UseCompatLoadingForDrawables", "NewApi"})
    private void clicklistener() {

        // Each call builds a new SampleFragment and replaces whatever the frame holds.
        fragment = new SampleFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.simpleFrameLayout, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
        // Each listener is constructed with this activity so it can act on its fields.
        ic_backpress.setOnClickListener(new i0(this));
        equalbackground.setOnClickListener(new e0(this));
        volbackground.setOnClickListener(new h0(this));
    }

    private void init() {

        drawerLayout = findViewById(R.id.drawer_layout_id);
        linear = findViewById(R.id.linear);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        equalizer_sel = findViewById(R.id.imageView2);
        volume_unsel = findViewById(R.id.imageView3);
        equalizer_unsel = findViewById(R.id.imageView55);
        volume_sel = findViewById(R.id.imageView77);
        equalbackground = findViewById(R.id.equalbackground);
        volbackground = findViewById(R.id.volbackground);
        ic_backpress = findViewById(R.id.imageView);
        img_background = findViewById(R.id.img_background);
        toolbar = findViewById(R.id.toolbar);



    }

    @SuppressLint("WrongConstant")
    public void intentTo(Context mContext, Activity mActivity) {
        // Starts the class of the given activity from the given context. FLAG_ACTIVITY_SINGLE_TOP
        // makes an instance already at the top of the task receive onNewIntent instead of being
        // stacked again.
        Intent intent = new Intent(mContext, mActivity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen.
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps this screen from remaining under the newly opened MainActivity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAds != null) {
            nativeAds.a();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // The toolbar is reset to colorPrimary on every resume, so it relies on init having run in
        // onCreate.
        EqualizerActivity.this.toolbar.setBackgroundColor(EqualizerActivity.this.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving here persists the current values every time the screen leaves the foreground, not
        // only when it is destroyed.
        saveEqualizerSettings();
    }


    private void saveEqualizerSettings() {
        // If no model exists, nothing is written and any JSON saved earlier stays in place.
        if (Settings.equalizerModel != null) {
            EqualizerSettings settings = new EqualizerSettings();
            settings.bassStrength = Settings.equalizerModel.bassStrength;
            settings.presetPos = Settings.equalizerModel.presetPos;
            settings.reverbPreset = Settings.equalizerModel.reverbPreset;
            settings.seekbarpos = Settings.equalizerModel.seekbarpos;

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            Gson gson = new Gson();
            String json = gson.toJson(settings);

            // apply writes in the background, and each save overwrites the previous JSON under the
            // same key.
            editor.putString(PREF_KEY, json).apply();
        }
    }

    /**
     * When the stored position is above 0, only the list index equal to it is marked selected and
     * posts d0 with that index. For example, with five themes and position 3, only i = 3 acts.
     * Otherwise the position is set to 0 and g0 is posted once for each entry in the list. An
     * empty list, or a position past its end, does nothing.
     */
    public void settheme() {
        for (int i = 0; i < MainActivity.app_themesList.size(); i++) {
            if (PreferencesUtility.getThemePosition() > 0) {
                if (i != PreferencesUtility.getThemePosition()) {
                    continue;
                }
                MainActivity.app_themesList.get(i).setSelected(true);
                runOnUiThread(new d0(this,i));
            } else {
                PreferencesUtility.setThemePosition(0);
                runOnUiThread(new g0(this));
            }
        }
    }

}
