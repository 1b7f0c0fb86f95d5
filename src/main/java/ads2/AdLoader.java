/*
 * Loads rewarded and interstitial ads per ad unit, building each request from one shared
 * RequestHelper and running the load through ActionListener.execute; a loader is written into the
 * inherited loadedAds, keyed by unit id, only once its onAdLoaded fires.
 */
package ads2;

import android.content.Context;

import bs.AdFactory;
import bs.RequestHelper;

import tr.AdConfig;
import tr.AdProvider;
import tr.FreeCoinsCardBinding;
import tr.InterstitialListener;
import tr.ActionListener;

import unnamed.InterstitialLoader;
import unnamed.RewardedLoader;

import ur.AdLoadListener;
import ur.AdUnit;

public class AdLoader extends AdProvider {

    /**
     * Created once per AdLoader and handed to the AdFactory, so both draw requests from the same
     * helper.
     */
    public RequestHelper requestHelper;

    public AdLoader(AdConfig adConfig) {
        super(adConfig);
        requestHelper = new RequestHelper();
        adFactory = new AdFactory(requestHelper);
    }

    @Override
    public void loadRewarded(final Context context, final AdUnit ad, final FreeCoinsCardBinding callback) {
        // The loader is built before the task is queued, so its request and callback are fixed at
        // call time; the Runnable only starts loading.
        final RewardedLoader loader = new RewardedLoader(context, requestHelper.build(ad.getId()), ad, adConfig, callback);
        ActionListener.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Keep the loaded ad under its unit id
                        AdLoader.this.loadedAds.put(ad.getId(), loader);
                    }
                });
            }
        });
    }

    @Override
    public void loadInterstitial(final Context context, final AdUnit ad, final InterstitialListener callback) {
        final InterstitialLoader loader = new InterstitialLoader(context, requestHelper.build(ad.getId()), ad, adConfig, callback);
        ActionListener.execute(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Same key scheme as the rewarded path, so both ad kinds share one id
                        // space in loadedAds.
                        AdLoader.this.loadedAds.put(ad.getId(), loader);
                    }
                });
            }
        });
    }

}
