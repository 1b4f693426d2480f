/*
 * Routes each ad operation of the app to one ad network, chosen by the network name stored in
 * AdConfig. The constructor builds the config from the application context and then creates only
 * the adapter matching that name, so the other three adapter fields stay null. Every public method
 * repeats the same if-else chain over isPlatform and forwards to the matching adapter, usually
 * with the unit id that AdConfig holds for that network and ad format. Ad events reach the app
 * through the single AdsListener given to setListener.
 */
package ads.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorbelix.minecraft.skinsmpce.AdManager.NativeTemplates.TemplateView;

import config.AdConfig;

import networks.AdmobAdapter;
import networks.ApplovinAdapter;
import networks.IronSourceAdapter;
import networks.UnityAdapter;

import listeners.AdsListener;
import admob.AdmobListener;
import applovin.ApplovinListener;
import ironsource.IronSourceListener;
import unity.UnityListener;

public class AdsManager {
    /**
     * Names compared against the configured network; the match ignores case, so a config value of
     * "AdMob" selects the admob branch.
     */
    public final String admobKey = "admob";
    public final String applovinKey = "applovin";
    public final String ironSourceKey = "ironSource";
    public final String unityKey = "unity";
    /**
     * Host activity, handed to the adapter when it is created.
     */
    public final Activity activity;

    /**
     * Built once in the constructor; every dispatch reads the network name and unit ids from it.
     */
    public final AdConfig config;
    /**
     * Only the field for the configured network is assigned by createAdapters; the rest remain
     * null.
     */
    public AdmobAdapter admobAdapter;
    public ApplovinAdapter applovinAdapter;
    public IronSourceAdapter ironSourceAdapter;
    public UnityAdapter unityAdapter;

    /**
     * App callback for ad events; it may be null, and each forwarding listener checks it when an
     * event arrives, not when the forwarder is installed.
     */
    public AdsListener listener;


    /**
     * The config must exist before createAdapters runs, because isPlatform and the ironSource and
     * Unity constructors all read from it.
     */
    public AdsManager(Activity activity) {
        this.activity = activity;
        config = new AdConfig(activity.getApplicationContext());
        createAdapters();
    }

    /**
     * ironSource takes no unit id here, unlike the other networks; if the configured name matches
     * none of the four keys, nothing is loaded.
     */
    public void loadInterstitial() {
        if (isPlatform(admobKey)) {
            admobAdapter.loadInterstitial(config.getAdmobInterstitialId());
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.loadInterstitial(config.getApplovinInterstitialId());
        } else if (isPlatform(ironSourceKey)) {
            ironSourceAdapter.loadInterstitial();
        } else if (isPlatform(unityKey)) {
            unityAdapter.loadInterstitial(config.getUnityInterstitialId());
        }
    }

    public void loadRewarded() {
        if (isPlatform(admobKey)) {
            admobAdapter.loadRewarded(config.getAdmobRewardedId());
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.loadRewarded(config.getApplovinRewardedId());
        } else if (isPlatform(ironSourceKey)) {
            ironSourceAdapter.loadRewarded();
        } else if (isPlatform(unityKey)) {
            unityAdapter.loadRewarded(config.getUnityRewardedId());
        }
    }

    /**
     * Banners reuse the native unit id for AdMob and AppLovin; the ironSource and Unity branches
     * are empty, so for them the call does nothing.
     */
    public void loadBanner() {
        if (isPlatform(admobKey)) {
            admobAdapter.loadBanner(config.getAdmobNativeId());
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.loadBanner(config.getApplovinNativeId());
        } else if (isPlatform(ironSourceKey)) {

        } else if (isPlatform(unityKey)) {

        }
    }

    /**
     * Each network uses two of the three containers: AdMob gets the template view and the relative
     * layout, AppLovin the frame layout and the relative layout; ironSource and Unity do nothing.
     */
    public void showNativeAd(TemplateView smallNA, FrameLayout mediumNA, RelativeLayout largeNA) {
        if (isPlatform(admobKey)) {
            admobAdapter.showNativeAd(config.getAdmobNativeId(), smallNA, largeNA);
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.showNativeAd(config.getApplovinNativeId(), mediumNA, largeNA);
        } else if (isPlatform(ironSourceKey)) {

        } else if (isPlatform(unityKey)) {

        }
    }

    /**
     * Shows an interstitial with the network's video unit id, then installs a new forwarding
     * listener on that adapter, replacing any one set there before; each forwarder relays events
     * to whatever the listener field holds at that moment.
     */
    public void showInterstitial() {
        if (isPlatform(admobKey)) {
            admobAdapter.showInterstitial(config.getAdmobVideoId());
            admobAdapter.setListener(new AdmobListener() {
                @Override
                public void onAdLoaded() {
                    if (listener != null)
                        listener.onAdLoaded();
                }

                @Override
                public void onError(String error) {
                    if (listener != null)
                        listener.onError(error);
                }

                @Override
                public void onAdClosed() {
                    if (listener != null)
                        listener.onAdClosed();
                }

                @Override
                public void onRewarded() {
                    if (listener != null)
                        listener.onRewarded();
                }
            });
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.showInterstitial(config.getApplovinVideoId());
            applovinAdapter.setListener(new ApplovinListener() {

                @Override
                public void onAdClosed() {
                    if (listener != null)
                        listener.onAdClosed();
                }

                @Override
                public void onError(String error) {
                    if (listener != null)
                        listener.onError(error);
                }

                @Override
                public void onRewarded() {
                    if (listener != null)
                        listener.onRewarded();
                }

                @Override
                public void onAdLoaded() {
                    if (listener != null)
                        listener.onAdLoaded();
                }
            });
        } else if (isPlatform(ironSourceKey)) {
            ironSourceAdapter.showInterstitial();
            // No onAdLoaded override is given here, unlike the other three forwarders.
            ironSourceAdapter.setListener(new IronSourceListener() {
                @Override
                public void onAdClosed() {
                    if (listener != null)
                        listener.onAdClosed();
                }

                @Override
                public void onRewarded() {
                    if (listener != null)
                        listener.onRewarded();
                }

                @Override
                public void onError(String error) {
                    if (listener != null)
                        listener.onError(error);
                }
            });
        } else if (isPlatform(unityKey)) {
            unityAdapter.showInterstitial(config.getUnityVideoId());
            unityAdapter.setListener(new UnityListener() {
                @Override
                public void onAdLoaded() {
                    if (listener != null)
                        listener.onAdLoaded();
                }

                @Override
                public void onRewarded() {
                    if (listener != null)
                        listener.onRewarded();
                }

                @Override
                public void onError(String error) {
                    if (listener != null)
                        listener.onError(error);
                }

                @Override
                public void onAdClosed() {
                    if (listener != null)
                        listener.onAdClosed();
                }
            });
        }
    }

    // Only the adapter of the configured network is created
    public final void createAdapters() {
        // ironSource and Unity adapters also receive their app key or game id from the config;
        // AdMob and AppLovin get only the activity.
        if (isPlatform(admobKey)) {
            admobAdapter = new AdmobAdapter(activity);
        } else if (isPlatform(applovinKey)) {
            applovinAdapter = new ApplovinAdapter(activity);
        } else if (isPlatform(ironSourceKey)) {
            ironSourceAdapter = new IronSourceAdapter(activity, config.getIronSourceAppKey());
        } else if (isPlatform(unityKey)) {
            unityAdapter = new UnityAdapter(activity, config.getUnityGameId());

        }
    }


    /**
     * Lifecycle calls check the adapter for null, unlike the load and show methods, which rely on
     * createAdapters having built the adapter for the same network.
     */
    public void onPause() {
        if (isPlatform(admobKey)) {
            if (admobAdapter != null)
                admobAdapter.onPause();
        } else if (isPlatform(applovinKey)) {
            if (applovinAdapter != null)
                applovinAdapter.onPause();
        } else if (isPlatform(ironSourceKey)) {
            if (ironSourceAdapter != null)
                ironSourceAdapter.onPause();
        } else if (isPlatform(unityKey)) {
            if (unityAdapter != null)
                unityAdapter.onPause();
        }
    }

    public void onResume() {
        if (isPlatform(admobKey)) {
            if (admobAdapter != null)
                admobAdapter.onResume();
        } else if (isPlatform(applovinKey)) {
            if (applovinAdapter != null)
                applovinAdapter.onResume();
        } else if (isPlatform(ironSourceKey)) {
            if (ironSourceAdapter != null)
                ironSourceAdapter.onResume();
        } else if (isPlatform(unityKey)) {
            if (unityAdapter != null)
                unityAdapter.onResume();
        }
    }

    /**
     * Only the AdMob and AppLovin adapters receive a destroy call.
     */
    public void onDestroy() {
        if (isPlatform(admobKey)) {
            if (admobAdapter != null)
                admobAdapter.onDestroy();
        } else if (isPlatform(applovinKey)) {
            if (applovinAdapter != null)
                applovinAdapter.onDestroy();
        }
    }


    /**
     * Passes the result intent and the reward flag through; Unity also receives its rewarded unit
     * id.
     */
    public void onActivityResult(Intent intent, boolean isGivenUserAward) {
        if (isPlatform(admobKey)) {
            admobAdapter.onActivityResult(intent, isGivenUserAward);
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.onActivityResult(intent, isGivenUserAward);
        } else if (isPlatform(ironSourceKey)) {
            ironSourceAdapter.onActivityResult(intent, isGivenUserAward);
        } else if (isPlatform(unityKey)) {
            unityAdapter.onActivityResult(config.getUnityRewardedId(), intent, isGivenUserAward);
        }
    }

    /**
     * Unity is the only network given an id here, and it receives the video unit id rather than
     * the rewarded one.
     */
    public void showRewardedVideo() {
        if (isPlatform(admobKey)) {
            admobAdapter.showRewardedVideo();
        } else if (isPlatform(applovinKey)) {
            applovinAdapter.showRewardedVideo();
        } else if (isPlatform(ironSourceKey)) {
            ironSourceAdapter.showRewardedVideo();
        } else if (isPlatform(unityKey)) {
            unityAdapter.showRewardedVideo(config.getUnityVideoId());
        }
    }

    /**
     * Replaces the previous listener; forwarders already installed by showInterstitial use the new
     * one, since they read the field when an event arrives.
     */
    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    // Compares the network chosen in the config, ignoring case
    public final boolean isPlatform(String platform) {
        // Reads the network name from the config at every check; for example a stored value of
        // "UNITY" matches unityKey.
        return config.getAdNetwork().equalsIgnoreCase(platform);
    }

}
