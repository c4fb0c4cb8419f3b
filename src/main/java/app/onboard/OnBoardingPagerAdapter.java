/*
 * Feeds the three onboarding pages to a ViewPager2, building a fresh page fragment whenever the
 * adapter asks for a position.
 */
package app.onboard;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.base.BaseBindingFragment;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Fixed at three pages; createFragment still returns a page for out-of-range positions.
        return 3;
    }

    @Override
    public final BaseBindingFragment createFragment(int position) {
        if (position == 0) {
            return new OnBoardFirstFragment();
        }

       // Position 1 yields the second page and 2 the third; any other value, such as 5, falls back
       // to a new first page.
       return position != 1 ?
                   position != 2 ? new OnBoardFirstFragment() :
                   new OnBoardThirdFragment() :
            new OnBoardSecondFragment();
    }

    public OnBoardingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
