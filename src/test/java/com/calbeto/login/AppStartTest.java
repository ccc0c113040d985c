/*
 * Checks that Book is the Robolectric application and has run its start-up: the initializer holds
 * Book, the app name is set, the ad network is initialised, and an ad post config with an ad_code
 * arrives from the backend.
 */
package com.calbeto.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import modules.core.app.data.config.AdManager;
import modules.core.app.manager.AppsManager;
import modules.core.app.util.ApplicationInitializer;
import stub.ads.AdNetwork;

public class AppStartTest extends BackendTest {

    @Test
    public void bookStartsWithAllItsInitialisers() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), Book.getInstance());
        assertSame(Book.getInstance(), ApplicationInitializer.getInstance().getApplication());
        assertEquals("漫画应用", AppsManager.getInstance().getAppName());
        assertTrue(AdNetwork.initialized);
        // The post config comes from a background request, so the test polls for it.
        waitFor(() -> AdManager.getInstance().getPostConfig() != null);
        assertNotNull(AdManager.getInstance().getPostConfig().getAd_code());
    }
}
