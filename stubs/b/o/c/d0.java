// Stand-in for AndroidX's FragmentPagerAdapter (shrunk name b.o.c.d0): the pages of a ViewPager.
package b.o.c;

import androidx.fragment.app.Fragment;

public abstract class d0 {
    public final y a;

    public d0(y a) {
        this.a = a;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
