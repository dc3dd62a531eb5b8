/*
 * Shows the theme picker screen. It sets a black status bar and asks for one native ad with the
 * app's native ad id; when one arrives, it fills a small_native layout and puts it in the ad
 * container in place of the adspace placeholder. onCreate then binds the back button and
 * background image and marks the stored theme position in MainActivity.app_themesList. On a fresh
 * start only, it also adds a FragmentThemeSelector built from the launching intent's
 * "style_selector_what" extra. The ad last shown is kept in nativeAds so onDestroy can act on it.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import g.a.a.a.a.j1;
import g.a.a.a.a.k1;
import g.a.a.a.a.m1;

import java.util.Objects;

import musicplayer.bassbooster.effect.equalizer.Music_MyApplication;
import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentThemeSelector;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

public class Music_ThemeSelectActivity extends AppCompatActivity {

    /**
     * Placeholder where the ad goes. Only the ad callback hides it, so it stays visible when no ad
     * loads.
     */
    public TextView adspace;

    private LinearLayout small_native;
    /**
     * The ad currently on screen. It is set only in the load callback, after the destroyed check,
     * so onDestroy never sees an ad that was dropped there.
     */
    private NativeAd nativeAds;

    @SuppressLint("MissingPermission")
    private void RefreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(Music_ThemeSelectActivity.this, Music_MyApplication.get_Admob_native_Id());
        builder.b(nativeAd -> {
            // An ad that arrives after the screen closed is released at once.
            if (isDestroyed()) {
                nativeAd.a();
                return;
            }
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_native, null);
            nativeAds = nativeAd;
            populateUnifiedNativeAdView(nativeAd, adView);
            adspace.setVisibility(View.GONE);
            // Clearing first keeps the container to one ad view if the callback runs again.
            small_native.removeAllViews();
            small_native.addView(adView);
        });
        // The failure handler only defers to the superclass, so on failure the screen keeps the
        // placeholder and an empty container.
        AdLoader adLoader = builder.c(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        }).a();
        adLoader.a(new AdRequest(new AdRequest.Builder()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musictheme);
        Window window = getWindow();
        // Without this flag the window does not draw the system bar backgrounds, and the status
        // bar color set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.black));
        adspace = findViewById(R.id.adspace);
        small_native = findViewById(R.id.native_container);
        // Runs after both container views are found, since the load callback writes into them.
        RefreshAd();

        findbyIds();
        ThemeSet();
        // A recreated screen gets its selector back from the saved state.
        if (savedInstanceState == null) {
            setfragment();
        }
    }

    private void setfragment() {
        // The launching intent must carry extras, because a missing bundle throws here. A missing
        // key passes null to the selector.
        FragmentThemeSelector selectorFragment = FragmentThemeSelector.newInstance(getIntent().getExtras().getString("style_selector_what"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, selectorFragment, null);
        transaction.commit();
    }

    /**
     * With a positive stored position, only the list entry at that index is marked selected and j1
     * is posted with it; for example, position 2 in a five-item list selects entry 2 only, and a
     * position at or past the list size marks nothing. Otherwise the position is stored as 0 and
     * m1 is posted on each pass of the loop.
     */
    public void ThemeSet() {
        for(int i=0;i<MainActivity.app_themesList.size();i++){
            if(PreferencesUtility.getThemePosition() > 0){
                if(i==PreferencesUtility.getThemePosition()){
                    MainActivity.app_themesList.get(i).setSelected(true);
                    runOnUiThread(new j1(this, i));
                }
            }else{
                PreferencesUtility.setThemePosition(0);
                runOnUiThread(new m1(this));
            }
        }

    }

    public ImageView btn_back, imgapp_bg;

    public void findbyIds() {
        btn_back = (ImageView) findViewById(R.id.btn_back);
        this.imgapp_bg = (ImageView) findViewById(R.id.imgapp_bg);
        btn_back.setOnClickListener(new k1(this));
    }

    /**
     * Registers each asset view with the ad view before filling it, and attaches the ad last, once
     * every view is set. A layout without the headline, body, call-to-action or icon id throws
     * from requireNonNull.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.media_view));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());

        // Null text for the body or the call to action leaves its view INVISIBLE, so the layout
        // keeps its space. A null icon, handled below, uses GONE and frees the space.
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

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeAds is null when no ad was shown, so the call is skipped.
        if(nativeAds != null){
            nativeAds.a();
        }
    }
}
