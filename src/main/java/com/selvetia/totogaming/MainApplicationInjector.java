/*
 * Assigns the supplied GeneralConfigDownloader straight into MainApplication's field, which must
 * therefore be visible within this package.
 */
package com.selvetia.totogaming;

import app.core.GeneralConfigDownloader;

/**
 * Field injection for MainApplication.
 */
public final class MainApplicationInjector {

    public static void injectGeneralConfigDownloader(MainApplication app, GeneralConfigDownloader generalConfigDownloader) {

        app.generalConfigDownloader = generalConfigDownloader;
    }
}
