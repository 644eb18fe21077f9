/*
 * Base for fragments without a UI: onCreateView is final and returns Fragment's default, so
 * subclasses cannot inflate a layout there.
 */
package com.ralremex.passenger.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseHeadlessFragment extends BaseFragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
