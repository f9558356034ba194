/*
 * Supplies the pages of a ViewPager holding preferences. getCount reports a single page, so only
 * position 0 is requested, and it gets a new PreferenceFragment; every page title is empty.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import live.video.call.chat.tabla.appcontent.fragments.PreferenceFragment;

public class PreferencePagerAdapter extends FragmentPagerAdapter {

    public PreferencePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return PreferenceFragment.newInstance();
            // Position 1 and beyond return null, but they are never requested while getCount
            // returns 1.
            case 1: return null;
            default: return null;
        }
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
