/*
 * Connects JavaScript running in a campaign WebView to the SDK and builds the scripts that WebView
 * loads. The constructor reads the system gesture insets once. getJavaScriptBridge serializes
 * identifiers, custom dimensions, event attributes, campaign and creative JSON into a config
 * object. The script merges that config into a page object named localytics, whose nativeTagEvent,
 * navigate and getCampaign calls match methods of this class. The @JavascriptInterface methods
 * either read cached values through the LocalyticsDelegate or hand actions to the
 * JavaScriptClientListener. Call setWebviewConfiguration before building the bridge or reading
 * insets, or the defaults apply.
 */
package com.localytics.android;

import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;

import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to form the bridge between localytics.js and the Android implementation.
 */
public final class JavaScriptClient
{
    /**
     * Receives every action the page triggers, such as closing, navigating, tagging events and
     * profile changes. It is package-visible, so other code in the package can reach the same
     * listener.
     */
    final JavaScriptClientListener clientListener;
    private final LocalyticsDelegate localyticsDelegate;
    private MarketingLogger logger;
    private final WebViewCampaign campaign;
    /**
     * Starts empty and is filled at most once, by the constructor, with integer left, bottom, top
     * and right keys. getSystemGestureInsets may overwrite top with 0, and that change stays for
     * every later call.
     */
    private JSONObject gestureInsets = new JSONObject();
    /**
     * Stays null until setWebviewConfiguration is called. While null, the video threshold is 70
     * and the measured top inset is returned unchanged.
     */
    private WebViewCampaignConfiguration webviewConfig = null;

    JavaScriptClient(final JavaScriptClientListener clientListener,
                     final LocalyticsDelegate localyticsDelegate,
                     final WebViewCampaign campaign,
                     final Window window,
                     final MarketingLogger logger)
    {
        this.clientListener = clientListener;
        this.localyticsDelegate = localyticsDelegate;
        this.campaign = campaign;
        this.logger = logger;
        // Gesture insets are only collected for full screen in-app and inbox campaigns
        if (window != null && android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P
                && (campaign instanceof InAppCampaign && "full".equals(((InAppCampaign) campaign).getDisplayLocation())
                    || campaign instanceof InboxCampaign))
        {
            // Android returns null root insets for a view that is not attached to a window. In
            // that case nothing is recorded and the JSON object stays empty.
            final WindowInsets insets = window.getDecorView().getRootWindowInsets();
            if (insets != null)
            {
                try
                {
                    // Read the system gesture insets through reflection.
                    Object gestureInsets = insets.getClass()
                                                 .getDeclaredMethod("getSystemGestureInsets")
                                                 .invoke(insets);
                    // Each edge is read by field name as an int from the class of the returned
                    // object. Every put runs in order, so a failure partway leaves the earlier
                    // keys in place. For example, if reading "top" fails, left and bottom are kept
                    // and top and right are missing.
                    Class<?> insetsClass = gestureInsets.getClass();
                    this.gestureInsets.put("left", insetsClass.getDeclaredField("left").getInt(gestureInsets));
                    this.gestureInsets.put("bottom", insetsClass.getDeclaredField("bottom").getInt(gestureInsets));
                    this.gestureInsets.put("top", insetsClass.getDeclaredField("top").getInt(gestureInsets));
                    this.gestureInsets.put("right", insetsClass.getDeclaredField("right").getInt(gestureInsets));
                }
                catch(Throwable throwable)
                {
                    // The whole reflective read is caught as Throwable, so a missing method or
                    // field, or an access error, only logs a warning. Construction still
                    // completes.
                    logger.log(Logger.LogLevel.WARN, "Caught an exception trying to determine gesture insets", throwable);
                }
            }
        }
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getSystemGestureInsets()
    {
        // The top inset is forced to 0 for inbox campaigns, or for in-app campaigns whose
        // configuration does not render in the notch. It stays as measured when no configuration is set or
        // the configuration is not an InAppConfiguration.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P && (campaign instanceof InboxCampaign || !(webviewConfig == null || !(webviewConfig instanceof InAppConfiguration)|| ((InAppConfiguration) webviewConfig).shouldRenderInNotch())))
        {
            try
            {
                // This writes into the shared field. If the constructor stored nothing, it adds a
                // key: an inbox campaign with a null window returns {"top":0}.
                gestureInsets.put("top", 0);
            }
            catch(JSONException e)
            {
                logger.log(Logger.LogLevel.WARN, "Failed to update gesture inset for display", e);
            }
        }
        
        // Returns "{}" when the constructor collected no insets: an API level of P (28) or lower, a
        // null window, a campaign type that is not eligible, or a failed reflective read.
        return gestureInsets.toString();
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getLibraryVersion()
    {
        // Returns the same value that getConfigString puts under libraryVersion, so the page can
        // get it either way.
        return Localytics.getLibraryVersion();
    }

    /**
     * Only calls made after this point see the new value. getJavaScriptBridge reads the threshold
     * while it builds the script, so a script built earlier keeps its old threshold.
     */
    void setWebviewConfiguration(WebViewCampaignConfiguration newConfig)
    {
        webviewConfig = newConfig;
    }

    private float getVideoConversionPercentage() {
        // The default threshold when no configuration is set. Float concatenation writes it into
        // the script as "70.0", so the page tests percent > 70.0.
        float videoPercentage = 70f;
        if (webviewConfig != null) {
            videoPercentage = webviewConfig.getVideoConversionPercentage();
        }
        return videoPercentage;
    }

    /**
     * Builds the script that installs the bridge into the page.
     */
    public String getJavaScriptBridge()
    {
        // The template is built by concatenation, and String.format then replaces its only %s with
        // the config JSON, so the function receives config as an object literal. Only the first
        // video element is tracked. isEngaged makes the event fire once: at 22 of 30 seconds,
        // percent is 73.3, which is above 70.0, so 'Localytics Video Played' is tagged once.
        // assign copies the config's own keys onto localytics before tagEvent is defined, so a
        // config key cannot replace tagEvent. window.open forwards only truthy URLs to navigate.
        return String.format("javascript:(function(config) {" +
                             "  console.log(config);" +
                             "  var video = document.getElementsByTagName('video')[0];" +
                             "  var isEngaged = false;" +
                             "  if ( video !== undefined ) {" +
                             "    video.load();" +
                             "    video.play();" +
                             "    video.addEventListener('timeupdate', function() {" +
                             "      var percent = this.currentTime / this.duration * 100;" +
                             "      if (percent > " + getVideoConversionPercentage() + " && !isEngaged) {" +
                             "        isEngaged = true;" +
                             "        var attributes = {" +
                             "          'Campaign ID': JSON.parse(localytics.getCampaign()).campaignId," +
                             "          'Percentage Watched': (this.currentTime / this.duration * 100)," +
                             "          'Video Length': this.duration," +
                             "          'Video Source': this.currentSrc," +
                             "        };" +
                             "        localytics.tagEvent('Localytics Video Played', attributes);" +
                             "      }" +
                             "    });" +
                             "  }" +
                             "  function assign(target, varArgs) {" +
                             "    if (target === null || target === undefined) {" +
                             "      throw new TypeError('Cannot convert undefined or null to object');" +
                             "    }" +
                             "    var to = Object(target);" +
                             "    for (var index = 1; index < arguments.length; index++) {" +
                             "      var nextSource = arguments[index];" +
                             "      if (nextSource !== null && nextSource !== undefined) {" +
                             "        for (var nextKey in nextSource) {" +
                             "          if (Object.prototype.hasOwnProperty.call(nextSource, nextKey)) {" +
                             "            to[nextKey] = nextSource[nextKey];" +
                             "          }" +
                             "        }" +
                             "      }" +
                             "    }" +
                             "    return to;" +
                             "  }" +
                             "  assign(localytics, config);" +
                             "  localytics.tagEvent = function(event, attributes, customerValueIncrease) {" +
                             "     localytics.nativeTagEvent(event, JSON.stringify(attributes), JSON.stringify(customerValueIncrease));" +
                             "  };" +
                             "  window.open = function(url) {" +
                             "     if (url) {" +
                             "       localytics.navigate(url);" +
                             "     }" +
                             "  };" +
                             "  localytics.exitFullscreen = function() {" +
                             "     if (typeof(video.exitFullscreen) !== \"undefined\") {" +
                             "        video.exitFullscreen();" +
                             "     } else if (typeof(video.webkitExitFullscreen) !== \"undefined\") {" +
                             "       video.webkitExitFullscreen();" +
                             "     } else if (typeof(video.mozExitFullScreen)  !== \"undefined\") {" +
                             "       video.mozExitFullScreen();" +
                             "     }" +
                             "  };" +
                             "  console.log('js loaded');" +
                             "})(%s)", getConfigString());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getCampaign()
    {
        // Builds a fresh JSON object on every call. The bridge script parses it to read campaignId
        // when tagging the video event.
        return getCampaignAsJson().toString();
    }

    public JSONObject getCampaignAsJson()
    {
        // The local name hides the field, which is why the campaign's own getters are reached
        // through this.campaign.
        final JSONObject campaign = new JSONObject();
        try
        {
            // String.valueOf makes the page see campaignId as a string, not a number.
            campaign.put("campaignId", String.valueOf(this.campaign.getCampaignId()));
            campaign.put("name", this.campaign.getRuleName());

            // Only in-app campaigns add eventName and eventAttributes. Inbox and other campaigns
            // carry just campaignId and name.
            if (this.campaign instanceof InAppCampaign)
            {
                campaign.put("eventName", ((InAppCampaign) this.campaign).getEventName());
                campaign.put("eventAttributes", getEventAttributesAsJson());
            }
        }
        catch (JSONException e)
        {
            // Keys put before the failure stay in the returned object, so the caller may get a
            // partial campaign.
            logger.log(Logger.LogLevel.ERROR, "[JS] getCampaign exception", e);
        }
        return campaign;
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getEventAttributes()
    {
        return getEventAttributesAsJson().toString();
    }

    /**
     * Returns an empty object for any campaign that is not in-app.
     */
    private JSONObject getEventAttributesAsJson()
    {
        final JSONObject attributes = new JSONObject();
        try
        {
            if (campaign instanceof InAppCampaign)
            {
                final Map<String, Object> attrs = ((InAppCampaign)campaign).getEventAttributes();
                // Entries are copied in the map's iteration order. Any exception, including a
                // JSONException from a non-finite number, ends the loop and keeps only the entries
                // already copied.
                for (final Map.Entry<String, Object> entry : attrs.entrySet())
                {
                    attributes.put(entry.getKey(), entry.getValue());
                }
            }
        }
        catch (Exception e)
        {
            logger.log(Logger.LogLevel.ERROR, "[JS] convertAttributes exception", e);
        }
        return attributes;
    }

    public String getCreative()
    {
        return getCreativeAsJson().toString();
    }

    public JSONObject getCreativeAsJson()
    {
        // Always an empty object, so the config's creative key is {}.
        return new JSONObject();
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getCustomDimensions()
    {
        // Serializes the c0 to c19 mapping built below.
        return getCustomDimensionsAsJson().toString();
    }

    private JSONObject getCustomDimensionsAsJson()
    {
        final JSONObject dimensions = new JSONObject();
        try
        {
            final Map<Integer, String> cachedDimensions = localyticsDelegate.getCachedCustomDimensions();
            // Keys c0 through c19 are tried one by one. JSONObject.put with a null value stores no
            // key, so dimensions that are not cached are absent. If only index 3 holds "gold", the
            // result is {"c3":"gold"}.
            for (int i = 0; i < 20; i++)
            {
                // The inner try lets one failed key be logged without skipping the remaining
                // indices.
                try {
                    dimensions.put("c" + i, cachedDimensions.get(i));
                } catch (JSONException e) {
                    logger.log(Logger.LogLevel.ERROR, "[JS] getCustomDimensions exception", e);
                }
            }
        }
        catch (Exception e)
        {
            // The outer catch covers failures outside the per-key puts, such as the delegate
            // lookup. In that case the object comes back empty.
            logger.log(Logger.LogLevel.ERROR, "[JS] getCustomDimensions exception", e);
        }
        return dimensions;
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getCustomDimension(final int dimension)
    {
        // Looks up the boxed index directly, so an index that is not cached comes back as null,
        // which the page sees as JavaScript null.
        return localyticsDelegate.getCachedCustomDimensions().get(dimension);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getIdentifiers()
    {
        return getIdentifiersAsJson().toString();
    }

    private JSONObject getIdentifiersAsJson()
    {
        final JSONObject identifiers = new JSONObject();
        try
        {
            // Copies every cached identifier unchanged. An exception partway returns the entries
            // copied so far.
            final Map<String, String> cachedIdentifiers = localyticsDelegate.getCachedIdentifiers();
            for (final Map.Entry<String, String> entry : cachedIdentifiers.entrySet())
            {
                identifiers.put(entry.getKey(), entry.getValue());
            }
        }
        catch (Exception e)
        {
            logger.log(Logger.LogLevel.ERROR, "[JS] getIdentifiers exception", e);
        }
        return identifiers;
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public String getIdentifier(final String key)
    {
        // Returns null when the key has no cached identifier.
        return localyticsDelegate.getCachedIdentifiers().get(key);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void close()
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeClose is being called");
        // WebView calls bridge methods on one of its own background threads. close is posted to
        // the main looper so the listener's close runs on the UI thread. The other bridge methods
        // call the listener on the calling thread.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                clientListener.close();
            }
        });
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void navigate(final String url)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: navigate is being called");
        // The bridge script's window.open override also lands here.
        clientListener.navigate(url);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void deeplinkToSettings()
    {
        // The overloads without arguments pass null for the URL and let the listener handle the
        // missing value.
        deeplinkToSettings(null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void deeplinkToSettings(final String url)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: deeplinkToSettings is being called");
        // The false flag selects the app settings screen. deeplinkToNotificationSettings passes
        // true for the same listener method.
        clientListener.deeplinkToSettings(url, false);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void deeplinkToNotificationSettings()
    {
        deeplinkToNotificationSettings(null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void deeplinkToNotificationSettings(final String url)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: deeplinkToNotificationSettings is being called");
        clientListener.deeplinkToSettings(url, true);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    @Deprecated
    public void promptForLocationPermissions()
    {
        promptForLocationPermissions(null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    @Deprecated
    public void promptForLocationPermissions(final String url)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativePromptForLocationPermissions is being called");
        // The deprecated prompt forwards to the same listener method as
        // promptForLocationAlwaysPermissions, so the two behave alike.
        clientListener.promptForLocationAlwaysPermissions(url);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void promptForLocationAlwaysPermissions()
    {
        promptForLocationAlwaysPermissions(null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void promptForLocationAlwaysPermissions(final String url)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativePromptForLocationAlwaysPermissions is being called");
        clientListener.promptForLocationAlwaysPermissions(url);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void promptForLocationWhenInUsePermissions()
    {
        promptForLocationWhenInUsePermissions(null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void promptForLocationWhenInUsePermissions(final String url)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativePromptForLocationWhenInUsePermissions is being called");
        clientListener.promptForLocationWhenInUsePermissions(url);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void tagClickEvent()
    {
        // The overload without arguments sends a null URI.
        tagClickEvent(null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void tagClickEvent(final String uri)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeTagClickEvent is being called");
        clientListener.tagClickEvent(uri);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void tagEventV2(final String name)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeTagEvent is being called");
        // When no customer value is given, "0" is sent, so the listener always receives a customer
        // value string.
        clientListener.tagEvent(name, null, "0");
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void tagEventV2(final String name, final String attrs)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeTagEvent is being called");
        clientListener.tagEvent(name, attrs, "0");
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void tagEventV2(final String name, final String attrs, final long customerValueIncrease)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeTagEvent is being called");
        // The long is sent as its decimal string, so 250 becomes "250". This matches the string
        // form that nativeTagEvent receives.
        clientListener.tagEvent(name, attrs, Long.toString(customerValueIncrease));
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void nativeTagEvent(final String name, final String attrs, final String customerValueIncrease)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeTagEvent is being called");
        // The bridge script's localytics.tagEvent calls this with JSON-stringified attributes and
        // customer value. Those strings are passed on unchanged.
        clientListener.tagEvent(name, attrs, customerValueIncrease);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setCustomerEmail(final String email)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetCustomerEmail is being called");
        clientListener.setCustomerEmail(email);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setCustomerFirstName(final String firstName)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetCustomerFirstName is being called");
        clientListener.setCustomerFirstName(firstName);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setCustomerLastName(final String lastName)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetCustomerLastName is being called");
        clientListener.setCustomerLastName(lastName);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setCustomerFullName(final String fullName)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetCustomerFullName is being called");
        clientListener.setCustomerFullName(fullName);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setOptedOut(final boolean enabled)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetOptedOut is being called");
        // Sends null for wasExplicit to mean the page did not say. The two-argument overload
        // passes a real boolean.
        clientListener.setOptedOut(enabled, null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setOptedOut(final boolean enabled, final boolean wasExplicit)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetOptedOut is being called");
        clientListener.setOptedOut(enabled, wasExplicit);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setPrivacyOptedOut(final boolean enabled)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetPrivacyOptedOut is being called");
        clientListener.setPrivacyOptedOut(enabled, null);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setPrivacyOptedOut(final boolean enabled, final boolean wasExplicit)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetPrivacyOptedOut is being called");
        clientListener.setPrivacyOptedOut(enabled, wasExplicit);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setCustomDimension(final long dimension, final String value)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetCustomDimension is being called");
        // The dimension index arrives as a long and goes to the listener unchanged.
        clientListener.setCustomDimension(dimension, value);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setProfileAttribute(final String name, final String value)
    {
        // Every profile overload without a scope fills in the APPLICATION scope string and then
        // calls the scoped version.
        setProfileAttribute(name, value, Localytics.ProfileScope.APPLICATION.getScope());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void setProfileAttribute(final String name, final String value, final String scope)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeSetProfileAttribute is being called");
        clientListener.setProfileAttribute(name, value, scope);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void deleteProfileAttribute(final String name)
    {
        deleteProfileAttribute(name, Localytics.ProfileScope.APPLICATION.getScope());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void deleteProfileAttribute(final String name, final String scope)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeDeleteProfileAttribute is being called");
        clientListener.deleteProfileAttribute(name, scope);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void addProfileAttributesToSet(final String name, final String value)
    {
        addProfileAttributesToSet(name, value, Localytics.ProfileScope.APPLICATION.getScope());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void addProfileAttributesToSet(final String name, final String value, final String scope)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeAddProfileAttributesToSet is being called");
        clientListener.addProfileAttributesToSet(name, value, scope);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void removeProfileAttributesFromSet(final String name, final String value)
    {
        removeProfileAttributesFromSet(name, value, Localytics.ProfileScope.APPLICATION.getScope());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void removeProfileAttributesFromSet(final String name, final String value, final String scope)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeRemoveProfileAttributesFromSet is being called");
        clientListener.removeProfileAttributesFromSet(name, value, scope);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void decrementProfileAttribute(final String name, final String value)
    {
        decrementProfileAttribute(name, value, Localytics.ProfileScope.APPLICATION.getScope());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void decrementProfileAttribute(final String name, final String value, final String scope)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeDecrementProfileAttribute is being called");
        clientListener.decrementProfileAttribute(name, value, scope);
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void incrementProfileAttribute(final String name, final String value)
    {
        incrementProfileAttribute(name, value, Localytics.ProfileScope.APPLICATION.getScope());
    }

    /**
     * Accessor for the JavaScript bridge.
     */
    @JavascriptInterface
    public void incrementProfileAttribute(final String name, final String value, final String scope)
    {
        logger.log(Logger.LogLevel.WARN, "[JavaScriptClient]: nativeIncrementProfileAttribute is being called");
        clientListener.incrementProfileAttribute(name, value, scope);
    }

    /**
     * The config is a snapshot taken at build time: each section is rebuilt now, and later cache
     * changes do not reach a script that has already been injected.
     */
    private String getConfigString() {
        try {
            JSONObject config = new JSONObject();
            // Each section builder catches its own errors and returns an object anyway. Only a
            // failed put here reaches the catch below.
            config.put("identifiers", getIdentifiersAsJson());
            config.put("customDimensions", getCustomDimensionsAsJson());
            config.put("attributes", getEventAttributesAsJson());
            config.put("campaign", getCampaignAsJson());
            config.put("creative", getCreativeAsJson());
            config.put("libraryVersion", Localytics.getLibraryVersion());
            return config.toString();
        } catch (JSONException e) {
            logger.log(Logger.LogLevel.ERROR, "Failed to create JSON config object for javascript bridge", e);
            // Falling back to "{}" keeps the injected script well-formed, so assign copies nothing
            // and the bridge functions are still installed.
            return "{}";
        }
    }

    /**
     * Accessor for the JavaScript Bridge.
     */
    @JavascriptInterface
    public boolean getLocationAuthorizationStatus()
    {
        // This and getLocationBackgroundAuthorizationStatus test the same helper result against
        // different codes, so at most one of the two is true at a time.
        return (DatapointHelper.isLocationPermissionGranted(localyticsDelegate.getAppContext()) == 1);
    }

    /**
     * Accessor for the JavaScript Bridge.
     */
    @JavascriptInterface
    public boolean getLocationBackgroundAuthorizationStatus()
    {
        return (DatapointHelper.isLocationPermissionGranted(localyticsDelegate.getAppContext()) == 2);
    }

    /**
     * Accessor for the JavaScript Bridge.
     */
    @JavascriptInterface
    public boolean getNotificationAuthorizationStatus()
    {
        // Reports whether the app's notifications are enabled according to
        // NotificationManagerCompat.
        return NotificationManagerCompat.from(localyticsDelegate.getAppContext()).areNotificationsEnabled();
    }

    /**
     * Get a viewport adjusting string for a particular width and height.
     *
     * @param displayWidth     The initial width to scale the viewport to.
     * @param displayHeight    The initial height to scale the viewport to.
     */
    String getViewportAdjuster(final float displayWidth, final float displayHeight)
    {
        // %f writes six decimal places with a dot in any locale, so a width of 360 becomes
        // "360.000000". The meta viewport tag is created in head when none exists.
        return String.format(Locale.US, "javascript:(function(){" +
                             "var myCustomViewport = 'width=%f, height=%f, user-scalable=no, minimum-scale=.25, maximum-scale=1';" +
                             "var viewportElement = document.querySelector('meta[name=viewport]');" +
                             "if (viewportElement) {" +
                             "viewportElement.setAttribute('content', myCustomViewport);" +
                             "} else {" +
                             "viewportElement = document.createElement('meta');" +
                             "viewportElement.name = 'viewport';" +
                             "viewportElement.content = myCustomViewport;" +
                             "document.getElementsByTagName('head')[0].appendChild(viewportElement);" +
                             "}" +
                             "})()", displayWidth, displayHeight);
    }
}
