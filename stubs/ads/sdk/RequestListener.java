package ads.sdk;

// Stand-in for the ads SDK's request callback.
public interface RequestListener {

    void onFinish(int adsCache, String adsType);
}
