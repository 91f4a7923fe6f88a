/*
 * Supplies the fragments for a tabbed pager: position 0 gets a NonSyncedDataFragment and every
 * other position gets a SyncedDataFragment. The page count comes from the size of the tab label
 * list passed in. Titles are left to the superclass default, so the labels in listfortab only fix
 * how many pages exist.
 */
package com.quanetro.prerna_inspection.Adopters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quanetro.prerna_inspection.Fragment.NonSyncedDataFragment;
import com.quanetro.prerna_inspection.Fragment.SyncedDataFragment;

import java.util.List;

public class AdapterForViewPager extends FragmentPagerAdapter {

    private Context context;
    private List<String> listfortab;
    private FragmentManager fragmentManager;

    public AdapterForViewPager(Context context,List<String> listfortab ,FragmentManager fm) {
        super(fm);
        this.context = context;
        this.listfortab = listfortab;
        this.fragmentManager = fm;


    }

    @Override
    public Fragment getItem(int position) {
        // create fragment object
        Fragment fragment = null;
        // With three labels, positions 1 and 2 both fall to a new SyncedDataFragment, the second
        // one through the default branch.
        switch (position) {
            case 0:
                fragment = new NonSyncedDataFragment();
                break;
            case 1:
                fragment = new SyncedDataFragment();
                break;
            default:
                fragment = new SyncedDataFragment();
                break;
        }
        return fragment;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }


    @Override
    public int getCount() {
        // One page per label, so an empty list yields no pages.
        return listfortab.size();
    }
}
