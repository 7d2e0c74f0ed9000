/*
 * Stand-in for com.snmi.login.ui.fragment.MyFragment, the maker's "mine" page. The app only passes
 * its class name to the feedback screen; this fragment has no content of its own.
 */
package com.snmi.login.ui.fragment;

import androidx.fragment.app.Fragment;

public class MyFragment extends Fragment {
}
