package com.youth.banner.listener;

/**
 * Stand-in for the banner library's click listener (the library is not served by a registry):
 * only the member that Main1Activity implements.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
