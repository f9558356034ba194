/*
 * Supplies the three pages of the tabla dialog's fragment pager. getItem picks the list fragment
 * by position, while the TITLES array alone sets both the page count and each tab's label, so the
 * two must stay in step.
 */
package live.video.call.chat.tabla.appcontent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import live.video.call.chat.tabla.appcontent.fragments.LessonFragment;
import live.video.call.chat.tabla.appcontent.fragments.LoopsFragment;
import live.video.call.chat.tabla.appcontent.fragments.RecordFragment;

/**
 * Pager of the tabla dialog: the Record, Lesson and Loops lists, in the order of DialogTabla's tabs.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Record", "Lesson", "Loops"};

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 gets the Loops list, so getItem never returns null.
        // getPageTitle has no such fallback and would throw for an index past 2.
        switch (position) {
            case 0: return RecordFragment.newInstance();
            case 1: return LessonFragment.newInstance();
            default: return LoopsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
