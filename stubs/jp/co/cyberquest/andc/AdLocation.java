package jp.co.cyberquest.andc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndC SDK's ad location: an id and the banners that show its ads.
 */
public class AdLocation {
	private final String mId;
	private final List<AdBanner> mBanners = new ArrayList<AdBanner>();

	public AdLocation(String id) {
		mId = id;
	}

	public void add(AdBanner banner) {
		mBanners.add(banner);
	}

	@Override
	public String toString() {
		return mId + " (" + mBanners.size() + " banner)";
	}
}
