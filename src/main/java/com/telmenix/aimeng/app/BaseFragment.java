/*
 * An empty Fragment subclass that adds nothing to androidx Fragment.
 */
package com.telmenix.aimeng.app;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
