/*
 * The main screen of a music player. It builds a four-page ViewPager (songs, albums, artists,
 * videos), and both taps on the bottom text buttons and page swipes go through
 * setupBottomButtonClicks, which moves the pager and highlights the active tab. It also sets up a
 * side drawer menu that opens other screens, loads an interstitial ad, a small native ad and a
 * promo image fetched with Retrofit, and applies a background theme picked from a static list of
 * 25 drawables built by an AsyncTask. onCreate must call findByids before the setup methods,
 * because they dereference the views it assigns. The isActivityLeft flag follows the lifecycle and
 * decides whether a loaded interstitial may be shown from the drawer.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;

import g.a.a.a.a.a1;
import g.a.a.a.a.b1;
import g.a.a.a.a.c1;
import g.a.a.a.a.d1;
import g.a.a.a.a.f1;
import g.a.a.a.a.g1;
import g.a.a.a.a.w0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import musicplayer.bassbooster.effect.equalizer.Music_MyApplication;
import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.admodels.APIInterFace;
import musicplayer.bassbooster.effect.equalizer.admodels.Playdata;
import musicplayer.bassbooster.effect.equalizer.drawer.DrawerMenuAdapter;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.DuoDrawerLayout;
import musicplayer.bassbooster.effect.equalizer.drawer.dview.MenuView;
import musicplayer.bassbooster.effect.equalizer.drawer.widgets.DuoDrawerToggle;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentAllSongs;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentMusicAlbum;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentMusicArtist;
import musicplayer.bassbooster.effect.equalizer.fragment.FragmentVideoFolders;
import musicplayer.bassbooster.effect.equalizer.models.ThemeModel;
import musicplayer.bassbooster.effect.equalizer.util.NavigationUtils;
import musicplayer.bassbooster.effect.equalizer.util.PreferencesUtility;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements MenuView.OnMenuClickListener, so drawer menu events arrive in onOptionClicked,
 * onHeaderClicked and onFooterClicked.
 */
public class MainActivity extends BaseMusicActivity implements MenuView.OnMenuClickListener {

    public RelativeLayout Btn_compAds;
    public TextView but_Allmusics, btn_albummusic, btn_artistmusic, btn_videos;
    public ViewPager vp_main_items;
    public ImageView btn_more;
    public SharedPreferences sharedPreferencesmusic;
    public SharedPreferences.Editor musicPrefEditor;
    @SuppressLint("StaticFieldLeak")
    public static ImageView music_theme_bg;
    public static final String nightModeEnabled = "isNightModeEnabled";
    public CoordinatorLayout content_root;
    public TextView tv_top_title;
    public ImageView btn_search;
    /**
     * Holds a ready interstitial; it is null before loading ends, after a load failure and once
     * the ad has been shown, and onOptionClicked shows it only when it is non-null.
     */
    private InterstitialAd mInterstitialAd ;
    public TextView adspace;
    @SuppressLint("StaticFieldLeak")
    public static ArrayList<ThemeModel> app_themesList = new ArrayList<>();

    /**
     * The loop index of SetGlobalTheme.onPostExecute, kept as a field rather than a local, so the
     * value it reaches at the end of one run is still there when the loop next starts.
     */
    public int anInt = 0;
    /**
     * Empty until GetData receives a response whose data flag is true; it then holds that
     * response's URL.
     */
    public String qurekaLink = "";
    /**
     * The ads API's address: a setting, so that a test or a run can point it at another server.
     */
    public static String ADS_API_URL = "https://ads.example/api/";

    /**
     * The native ad currently placed in small_native, kept so onDestroy can pass it to a().
     */
    private NativeAd nativeAds;
    /**
     * Assigned in BannerAdload before RefreshAd runs, because the ad callback adds the inflated ad
     * view into it.
     */
    private LinearLayout small_native;

    /**
     * Fetches the promo data asynchronously, and only when a network is connected. It builds a
     * Retrofit instance on ADS_API_URL over an OkHttp client with the f1.INSTANCE interceptor and
     * 100-second connect and read timeouts, decodes the response with Gson and enqueues
     * APIInterFace.GetData. On Android, Retrofit delivers enqueue callbacks on the main thread, so
     * onResponse can touch views directly.
     */
    private void GetData() {
        try {
            // With no connection no request is made, and the promo view keeps whatever visibility
            // the layout gives it.
            if (isNetworkConnected()) {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(ADS_API_URL);
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                // The interceptor is added before build(), so it applies to every call made
                // through this client.
                client.addInterceptor(f1.INSTANCE);
                client.connectTimeout(100, TimeUnit.SECONDS);
                client.readTimeout(100, TimeUnit.SECONDS);
                retrofitBuilder.client(client.build());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                APIInterFace facultyService = retrofitBuilder.build().create(APIInterFace.class);
                Call<Playdata> call = facultyService.GetData();
                call.enqueue(new Callback<Playdata>() {
                    @Override
                    public void onResponse(Call<Playdata> call, Response<Playdata> response) {
                        try {
                            // Three checks must all pass: a body exists, its status is true and
                            // its data flag is true. If any check fails, the qurekaads view is
                            // left as it was; a null getData() throws here and the catch below
                            // absorbs it.
                            if (response.body() != null) {
                                if (response.body().isStatus()) {
                                    if (response.body().getData().isFlage()) {
                                        qurekaLink = response.body().getData().getUrl();
                                        ImageView img = findViewById(R.id.img);
                                        // The container is made visible only after qurekaLink has
                                        // been stored, so the visible promo always has its URL
                                        // set.
                                        findViewById(R.id.qurekaads).setVisibility(View.VISIBLE);
                                        RequestBuilder load = Glide.with(MainActivity.this)
                                                .load(response.body().getData().getImage());
                                        // Returning false from both callbacks leaves Glide's
                                        // default handling in place, so on success the drawable is
                                        // still set into img.
                                        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                                        return false;
                                                    }
                                                };
                                        // replaces any previously set request listeners
                                        load.listener(listener);
                                        load.into(img);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Failures while reading the body or updating views are printed and
                            // not rethrown, so they never crash the screen.
                            e.printStackTrace();
                        }
                    }

                    // A failed request is ignored and not retried; the promo simply does not
                    // appear.
                    @Override
                    public void onFailure(Call<Playdata> call, Throwable t) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one native ad with the app's native ad unit id. The lambda receives the loaded
     * NativeAd and puts it on screen, and the AdListener only forwards failures to its superclass,
     * so on failure adspace stays visible.
     */
    @SuppressLint("MissingPermission")
    private void RefreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, Music_MyApplication.get_Admob_native_Id());
        builder.b(nativeAds -> {
            // An ad that arrives after the screen closed is released at once.
            if (isDestroyed()) {
                nativeAds.a();
                return;
            }
            // Stored in the field, not only in the lambda parameter of the same name, so that
            // onDestroy can reach it.
            MainActivity.this.nativeAds = nativeAds;
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_native, null);
            populateUnifiedNativeAdView(nativeAds, adView);
            // The old content is removed first, so small_native holds at most one ad view.
            small_native.removeAllViews();
            small_native.addView(adView);
                // The adspace placeholder is hidden only after a real ad view has been added.
                adspace.setVisibility(View.GONE);
        });
        AdListener listener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        };

        builder.c(listener);
        builder.a().a(new AdRequest(new AdRequest.Builder()));
    }
    @SuppressLint("MissingPermission")
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
    /**
     * Binds the layout's sub-views to their NativeAdView roles and then fills them from the ad.
     * Body and call-to-action become INVISIBLE when their value is null, which keeps their layout
     * space, while a missing icon is set to GONE and collapses. setNativeAd comes last, after
     * every asset view has been registered and filled.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.media_view);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.d());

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

    @SuppressLint("StaticFieldLeak")
    public class SetGlobalTheme extends AsyncTask<Void, Void, ArrayList<ThemeModel>> {
        /**
         * Created with the activity as its context when the task object is constructed, so the
         * task must be created while the activity is alive.
         */
        public final ProgressDialog pd = new ProgressDialog(MainActivity.this);

        @Override
        public ArrayList<ThemeModel> doInBackground(Void... voids) {
            // A new list is assigned rather than the old one cleared. Entries are added in order,
            // so index n holds theme_bg(n+1); for example, position 4 is theme_bg5.
            app_themesList = new ArrayList<>();
            app_themesList.add(new ThemeModel(R.drawable.theme_bg1));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg2));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg3));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg4));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg5));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg6));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg7));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg8));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg9));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg10));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg11));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg12));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg13));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg14));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg15));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg16));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg17));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg18));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg19));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg20));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg21));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg22));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg23));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg24));
            app_themesList.add(new ThemeModel(R.drawable.theme_bg25));

            return app_themesList;
        }

        @Override
        public void onPostExecute(ArrayList<ThemeModel> themeModels) {
            super.onPostExecute(themeModels);
            pd.dismiss();

            // Every pass calls setfirstbool(true), which is what later lets onResume use the list.
            // If the saved position is above 0, only the matching index is selected and gets one
            // b1 posted: with position 3, only theme_bg4 is marked. Otherwise the position is
            // reset to 0 and an a1 is posted on each of the 25 passes.
            for (; anInt < themeModels.size(); anInt++) {
                Music_MyApplication.setfirstbool(true);
                if (PreferencesUtility.getThemePosition() > 0) {
                    if (anInt == PreferencesUtility.getThemePosition()) {
                        themeModels.get(anInt).setSelected(true);

                        // onPostExecute already runs on the UI thread, so runOnUiThread executes
                        // the runnable immediately instead of queueing it.
                        runOnUiThread(new b1(this, themeModels));
                    }
                }
                else {
                    PreferencesUtility.setThemePosition(0);
                    runOnUiThread(new a1(this, themeModels));
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pd.setMessage("loading...");
            // Not cancelable, so the back key cannot dismiss the dialog while the list is being
            // built.
            pd.setCancelable(false);
            pd.show();
        }
    }

    /**
     * Requests an interstitial with the app's interstitial id. The callbacks store it in
     * mInterstitialAd and keep appOpenManager.isAdShow true only while an ad is on screen.
     */
    public void LoadAdInterstitial() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAd.a(this, Music_MyApplication.get_Admob_interstitial_Id(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves no ad to show, and nothing retries until LoadAdInterstitial
                // is called again.
                mInterstitialAd = null;
                Music_MyApplication.appOpenManager.isAdShow = false;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.b(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // After dismissal the flag is cleared, the used ad is dropped and the next
                        // ad is requested, so one is ready for a later drawer selection.
                        Music_MyApplication.appOpenManager.isAdShow = false;
                        // The ad is dropped after dismissal, and another one is loaded for the
                        // next show.
                        mInterstitialAd = null;
                        LoadAdInterstitial();
                    }


                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Music_MyApplication.appOpenManager.isAdShow = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad shows, so onOptionClicked cannot show the same
                        // ad a second time.
                        mInterstitialAd = null;
                        Music_MyApplication.appOpenManager.isAdShow = true;
                    }
                });
            }
        });

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called from onCreate; the order matters, because findByids must assign the views before
        // Clicks, setUpViewPager and DrawerManager use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The returned Firebase instances are not kept; only the getInstance calls are made.
        FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics.getInstance();
        OneSignal.initWithContext(this);
        // The OneSignal app id is read from the one_signal string resource, after initWithContext
        // has been given the context.
        OneSignal.setAppId(getResources().getString(R.string.one_signal));
        isActivityLeft = false;
        // Started early so that an interstitial may already be loaded when the user picks a drawer
        // option.
        LoadAdInterstitial();
        findByids();
        // The theme list arrives asynchronously, so onResume may run before onPostExecute has
        // filled it.
        new SetGlobalTheme().execute();
        Clicks();

        GetData();
        setUpViewPager();
        new initQuickControls().execute("");
        DrawerManager();
        BannerAdload();
    }
    /**
     * Both views are looked up before RefreshAd, because the ad callback writes into small_native
     * and hides adspace.
     */
    private void BannerAdload() {
        adspace = findViewById(R.id.adspace);
        small_native = findViewById(R.id.native_container);
            RefreshAd();
    }

    /**
     * Static helper that opens FeedbackActivity from the given context.
     */
    public static void feedback(Context contex) {
        Intent i = new Intent(contex, FeedbackActivity.class);
        contex.startActivity(i);
    }

    private DrawerMenuAdapter drawerMenuAdapter;
    /**
     * Replaced in DrawerManager by the menuOptions array. onOptionClicked matches a position
     * against this list, so the adapter must be built from the same list.
     */
    private ArrayList<String> str_mTitles = new ArrayList<>();
    private ViewHolder drawer_viewHolder;

    /**
     * Builds the adapter from the current str_mTitles, so DrawerManager fills the list before
     * calling this method.
     */
    private void handleMenu() {
        drawerMenuAdapter = new DrawerMenuAdapter(str_mTitles, this);

        drawer_viewHolder.mDuoMenuView.setOnMenuClickListener(this);
        drawer_viewHolder.mDuoMenuView.setAdapter(drawerMenuAdapter);
    }


    /**
     * Static, so it can be called with any context. The dialog gets a transparent window
     * background and full width with wrapped height, and its two buttons get g1 and c1 listeners
     * built from the dialog and the rating bar.
     */
    public static void ratedialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_rateapp);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        final RatingBar rating_star = dialog.findViewById(R.id.rating_1);
        AppCompatButton tv_submit = dialog.findViewById(R.id.tv_submit);
        AppCompatTextView tv_later = dialog.findViewById(R.id.tv_later);
        tv_later.setOnClickListener(new g1(dialog));
        tv_submit.setOnClickListener(new c1(rating_star, context, dialog));
        dialog.show();
    }

    /**
     * Assigned in the Rate App branch of onOptionClicked from the "MyPref" preferences file.
     */
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    /**
     * Attaches the adapter and a page listener. With an offscreen limit of 2, up to two pages on
     * each side of the current one stay alive, so on page 1 or 2 all four of the pages are kept.
     */
    private void setUpViewPager() {
        if (vp_main_items != null) {
            setupViewPager(vp_main_items);
            vp_main_items.setOffscreenPageLimit(2);
        }
        if (vp_main_items != null) {
            // Swipes are routed into setupBottomButtonClicks, so swiping and tapping share the
            // same highlighting code.
            vp_main_items.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setupBottomButtonClicks(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupBottomButtonClicks(int position) {
        switch (position) {
            case 0: {
                vp_main_items.setCurrentItem(0);
                tv_top_title.setText("Musics");
                btn_more.setVisibility(View.VISIBLE);
                btn_albummusic.setTextColor(getResources().getColor(R.color.white));
                btn_artistmusic.setTextColor(getResources().getColor(R.color.white));
                btn_videos.setTextColor(getResources().getColor(R.color.white));
                but_Allmusics.setTextColor(getResources().getColor(R.color.color_home_button_pressed));
                // Index 1 of getCompoundDrawables() is the top drawable; if a button has no top
                // drawable it is null and setTint throws.
                but_Allmusics.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.color_home_button_pressed));
                btn_videos.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_artistmusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_albummusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                break;
            }
            case 1:
                vp_main_items.setCurrentItem(1);
                tv_top_title.setText("Albums");
                btn_more.setVisibility(View.GONE);
                but_Allmusics.setTextColor(getResources().getColor(R.color.white));
                btn_artistmusic.setTextColor(getResources().getColor(R.color.white));
                btn_albummusic.setTextColor(getResources().getColor(R.color.color_home_button_pressed));
                btn_videos.setTextColor(getResources().getColor(R.color.white));
                btn_albummusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.color_home_button_pressed));
                but_Allmusics.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_artistmusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_videos.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                break;
            case 2:
                vp_main_items.setCurrentItem(2);
                tv_top_title.setText("Artist");
                btn_more.setVisibility(View.GONE);
                but_Allmusics.setTextColor(getResources().getColor(R.color.white));
                btn_albummusic.setTextColor(getResources().getColor(R.color.white));
                btn_artistmusic.setTextColor(getResources().getColor(R.color.color_home_button_pressed));
                btn_videos.setTextColor(getResources().getColor(R.color.white));
                btn_artistmusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.color_home_button_pressed));
                but_Allmusics.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_albummusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_videos.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                break;
            case 3:
                vp_main_items.setCurrentItem(3);
                tv_top_title.setText("Videos");
                btn_more.setVisibility(View.GONE);
                but_Allmusics.setTextColor(getResources().getColor(R.color.white));
                btn_albummusic.setTextColor(getResources().getColor(R.color.white));
                btn_artistmusic.setTextColor(getResources().getColor(R.color.white));
                btn_videos.setTextColor(getResources().getColor(R.color.color_home_button_pressed));
                btn_videos.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.color_home_button_pressed));
                but_Allmusics.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_artistmusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                btn_albummusic.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.white));
                content_root.setVisibility(View.GONE);
                return;
            default:
                return;
        }
        // Reached only from cases 0 to 2, because case 3 and default return early.
        content_root.setVisibility(View.VISIBLE);
    }


    private void setupViewPager(ViewPager viewPager) {
        // The order of addFragment calls sets the page indexes (0 songs, 1 albums, 2 artists, 3
        // videos), and they must match the cases in setupBottomButtonClicks.
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new FragmentAllSongs(), "Songs");
        adapter.addFragment(new FragmentMusicAlbum(), "Albums");
        adapter.addFragment(new FragmentMusicArtist(), "Artists");
        adapter.addFragment(new FragmentVideoFolders(), "Videos");
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onHeaderClicked() {

    }

    @Override
    public void onFooterClicked() {
    }

    /**
     * Pager adapter backed by two parallel lists that addFragment keeps index-aligned. getItem
     * returns the stored fragment instance, and a position at or beyond getCount throws
     * IndexOutOfBoundsException.
     */
    public static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

    /**
     * Each tab button passes its page index to setupBottomButtonClicks; the gift and search
     * buttons get w0 and d1 listeners built with this activity.
     */
    public void Clicks() {
        but_Allmusics.setOnClickListener(view -> setupBottomButtonClicks(0));
        btn_albummusic.setOnClickListener(view -> setupBottomButtonClicks(1));
        btn_artistmusic.setOnClickListener(view -> setupBottomButtonClicks(2));
        btn_videos.setOnClickListener(view -> setupBottomButtonClicks(3));
        Btn_compAds.setOnClickListener(new w0(this));
        btn_search.setOnClickListener(new d1(this));
    }


    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        switch (str_mTitles.get(position)) {
            case "Skin": {
                Intent intent1 = new Intent(this, AppThemesActivity.class);
                startActivity(intent1);
                break;
            }
            case "Widget": {
                Intent intent3 = new Intent(this, WidgetActivity.class);
                startActivity(intent3);
                break;
            }
            case "Playlist": {
                Intent intent2 = new Intent(this, SongsPlaylistActivity.class);
                startActivity(intent2);
                break;
            }
            case "Rate App": {
                // Reads the "key_name" flag from "MyPref". If it is true a toast is shown instead
                // of the dialog; otherwise ratedialog opens.
                pref = getApplicationContext().getSharedPreferences("MyPref", 0);
                editor = pref.edit();
                if (pref.getBoolean("key_name", false)) {
                    Toast.makeText(this, "You Already Give Rate!!!", Toast.LENGTH_SHORT).show();
                } else {
                    ratedialog(this);
                }
                break;
            }
            case "Share App": {
                // Builds a plain-text send intent whose text holds a store link made from this
                // package name, and wraps it in a chooser.
                final String appPackageName = getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nHey, Let me recommend you this application \n" + "https://play.google.com/store/apps/details?id=" + appPackageName);
                Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
                startActivity(shareIntent);
                break;
            }
            case "Equalizer":
                // The target screen starts first, and then an interstitial is shown through d()
                // only if one is loaded and the activity has not been paused, stopped or
                // destroyed.
                startActivity(new Intent(this, EqualizerActivity.class));
                if (mInterstitialAd != null && !isActivityLeft) {
                    mInterstitialAd.d(MainActivity.this);
                    Music_MyApplication.appOpenManager.isAdShow = true;
                }
                break;
            case "Music Theme":
                startActivity(new Intent(NavigationUtils.getNavigateToStyleSelectorIntent(this, "style_selector_nowplaying")));
                if (mInterstitialAd != null && !isActivityLeft) {
                    mInterstitialAd.d(MainActivity.this);
                    Music_MyApplication.appOpenManager.isAdShow = true;
                }
                break;
        }
        drawerMenuAdapter.setViewSelected(position, true);
        drawer_viewHolder.mDuoDrawerLayout.closeDrawer();
    }

    /**
     * Looks up the drawer, its menu view and the toolbar; it needs setContentView to have run
     * first, because it uses findViewById.
     */
    public class ViewHolder {
        private final Toolbar mToolbar;
        private final DuoDrawerLayout mDuoDrawerLayout;
        private final MenuView mDuoMenuView;

        ViewHolder() {
            mDuoDrawerLayout = findViewById(R.id.drawer);
            mDuoMenuView = (MenuView) mDuoDrawerLayout.getMenuView();
            mToolbar = findViewById(R.id.toolbar);
        }
    }

    /**
     * Loads the menu titles, then builds the holder and the adapter in that order, because
     * handleMenu reads both. It starts the menu view at alpha 0, selects item 0, sets the title to
     * the first entry, and registers a DuoDrawerToggle whose syncState aligns the toolbar toggle
     * with the drawer's current state.
     */
    public void DrawerManager() {
        str_mTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        drawer_viewHolder = new ViewHolder();
        drawer_viewHolder.mDuoDrawerLayout.getMenuView().setAlpha(0);
        setSupportActionBar(drawer_viewHolder.mToolbar);
        handleMenu();
        drawerMenuAdapter.setViewSelected(0, true);
        setTitle(str_mTitles.get(0));
        DuoDrawerToggle drawerToggle = new DuoDrawerToggle(this, drawer_viewHolder.mDuoDrawerLayout, drawer_viewHolder.mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer_viewHolder.mDuoDrawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Assigns every view field the other setup methods use. It also writes a default "themeno" of
     * 1 only when the key is missing, using -1 as the missing sentinel, and finally shows the
     * first tab's state.
     */
    public void findByids() {
        but_Allmusics = findViewById(R.id.but_Allmusics);
        btn_albummusic = findViewById(R.id.btn_albummusic);
        btn_artistmusic = findViewById(R.id.btn_artistmusic);
        btn_videos = findViewById(R.id.btn_videos);
        vp_main_items = findViewById(R.id.viewpagerHome);
        content_root = findViewById(R.id.content_root);
        music_theme_bg = findViewById(R.id.music_theme_bg);
        Btn_compAds = findViewById(R.id.giftBtn);
        tv_top_title = findViewById(R.id.txt_title);
        btn_search = findViewById(R.id.btn_search);
        btn_more = findViewById(R.id.btn_more);
        sharedPreferencesmusic = getApplicationContext().getSharedPreferences("MUSIC_PREFS", Context.MODE_PRIVATE);
        musicPrefEditor = sharedPreferencesmusic.edit();
        if (sharedPreferencesmusic.getInt("themeno", -1) == -1) {
            musicPrefEditor.putInt("themeno", 1);
            musicPrefEditor.apply();
        }
        setupBottomButtonClicks(0);

    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityLeft = false;
        // Runs only after the first flag is set, which SetGlobalTheme.onPostExecute does. A stored
        // position of 4, for example, loads theme_bg5.
        if (Music_MyApplication.getfirstbool()) {
            int themePosition = PreferencesUtility.getThemePosition();
            RequestManager requestManager = Glide.with(MainActivity.this);
            requestManager.load(app_themesList.get(themePosition).getDrawableId())
                    .into(music_theme_bg);
            // SRC_ATOP draws the fixed color only over the pixels the image already covers.
            music_theme_bg.setColorFilter(-2013265920, PorterDuff.Mode.SRC_ATOP);
        }
    }
    /**
     * Set false in onCreate and onResume and true in onPause, onStop and onDestroy, so
     * onOptionClicked shows an interstitial only while the activity is resumed.
     */
    private boolean isActivityLeft = false;

    @Override
    public void onPause() {
        super.onPause();
        isActivityLeft = true;
    }

    @Override
    public void onStop() {
        isActivityLeft = true;
        // Clears the keep-screen-on window flag whenever the screen stops, whatever code set it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
    @SuppressLint("WrongConstant")
    public void intentTo(Context context, Activity activity) {
        Intent intent = new Intent(context, activity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MainActivity.this, ActivityExit.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActivityLeft = true;
        // The stored native ad, if there is one, is passed to a() when the activity is destroyed.
        if(nativeAds != null ){
            nativeAds.a();
        }

    }
}
