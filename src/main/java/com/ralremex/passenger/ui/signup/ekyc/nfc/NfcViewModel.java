package com.ralremex.passenger.ui.signup.ekyc.nfc;

import android.nfc.Tag;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * inputs and outputs both refer to this same instance. nfcTag stays null until something assigns
 * it.
 */
public final class NfcViewModel extends BaseViewModel {
    public Tag nfcTag;
    public final NfcViewModel inputs = this;
    public final NfcViewModel outputs = this;
    public final PublishSubject events = PublishSubject.create();

    // The scanning screen reads whether an IsoDep chip was found; MainActivity emits
    // (found, tag) pairs on events.
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<Boolean> getIsChipFound() {
        return ((PublishSubject<kotlin.Pair<Boolean, Tag>>) events).map(kotlin.Pair::getFirst);
    }
}
