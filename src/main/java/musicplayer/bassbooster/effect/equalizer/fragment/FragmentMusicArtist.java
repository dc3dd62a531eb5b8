/*
 * Declares an empty Fragment, which defines no view of its own.
 */
package musicplayer.bassbooster.effect.equalizer.fragment;

import androidx.fragment.app.Fragment;

public class FragmentMusicArtist extends Fragment {
}
