package com.selvetia.totogaming;

/**
 * Hilt view model component.
 * */

public abstract class ViewModelComponentBase implements cj.d_2,
        gj.d_2.b_2, ij.a_2 { }
