package com.pribebex.intermodal.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates the layout named by setContentView, hands it to initView, and calls lazyLoad once, the
 * first time the fragment is shown.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The flag belongs to this fragment instance, so a recreated fragment loads again.
     */
    private boolean loaded = false;

    protected abstract int setContentView();

    protected abstract void initView(View view);

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(setContentView(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; the flag limits lazyLoad to the first one.
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }
}
