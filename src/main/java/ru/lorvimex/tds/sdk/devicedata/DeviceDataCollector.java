/*
 * Builds a fixed list of coded device-data parameters and reads each one into string maps keyed by
 * code. The constructor registers every parameter as a DeviceDataParam that holds a code, an
 * optional permission list and a reader callback. Readers reach the platform through the stored
 * context, static Build fields, or telephony, Wi-Fi and Bluetooth managers that are looked up once
 * at construction. collect walks the list in registration order, checks permissions through the
 * package manager, runs each reader, and files the result either in data (a non-blank value) or in
 * notAvailableData (a reason string). cleanup empties the list and both maps, so a later collect
 * on the same instance reads nothing.
 */
package ru.lorvimex.tds.sdk.devicedata;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import json.JsonEncoder;

/**
 * Класс сбора данных об устройстве
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public final class DeviceDataCollector {

    // The registration order set by the constructor is the order collect visits. Codes are not
    // checked for uniqueness; if two entries shared a code, the later one would win, because
    // collect removes the code from both maps before filing each entry.
    public final List<DeviceDataParam> params = new ArrayList<>();

    // Holds each code whose reader produced a non-blank string, stored as-is. After collect, a
    // code sits in at most one of this map and notAvailableData. Being a TreeMap, it iterates by
    // code string, e.g. A070 comes after A069 even though A070 is registered later.
    public final Map<String, String> data = new TreeMap<>();
    // Maps a code to the toString of an UnavailabilityReason. collect and collectDataParam choose
    // among PERMISSION_REQUIRED, VALUE_IS_BLANK and PARAM_NOT_SUPPORTED.
    public final Map<String, String> notAvailableData = new TreeMap<>();

    // Serves the content resolver, package manager, resources and system services. Readers run
    // during collect rather than here, so this context is used well after construction.
    public final Context context;

    // Turns the ABI arrays and the list of bonded-device names into JSON strings. Each reader
    // catches JsonProcessingException itself and sets the value to null, which collectDataParam
    // then files as VALUE_IS_BLANK.
    public final JsonEncoder objectMapper;

    // Only registers readers; nothing is read until collect runs. The manager lookups in the group
    // methods happen once, here, and their lambdas keep those references for every later collect.
    public DeviceDataCollector(JsonEncoder objectMapper, Context context, String deviceChannel, String applicationName, Locale deviceLocale) {
        this.objectMapper = objectMapper;
        this.context = context;
        // The package name is resolved now. deviceChannel, applicationName and deviceLocale are
        // captured by lambdas and read on each collect.
        addCommonDeviceDataParams(context.getPackageName(), deviceChannel, applicationName, deviceLocale);
        addTelephonyManagerDeviceDataParams();
        addWifiManagerDeviceDataParams();
        addBluetoothManagerDeviceDataParams();
        addAndroidBuildDeviceDataParams();
        addAndroidBuildVersionDeviceDataParams();
        addSettingsSecureDeviceDataParams();
        addSettingsGlobalDeviceDataParams();
        addSettingsSystemDeviceDataParams();
        addPackageManagerDeviceDataParams();
        addEnvironmentDeviceDataParams();
        addLocaleDeviceDataParams();
        addDisplayMetricsDeviceDataParams();
        // The call order of these group methods fixes the order of params, and therefore the order
        // in which collect makes platform calls.
        addStatFsDeviceDataParams();
    }

    // Registers the C-coded entries. A null permission array makes checkPermissions pass without
    // consulting the package manager.
    private void addCommonDeviceDataParams(String packageName, String deviceChannel, String applicationName, Locale deviceLocale) {
        // ANY lets the location entries through when either location permission is granted, e.g.
        // coarse granted and fine denied still reads latitude and longitude.
        DeviceDataParam.PermissionCheckMethod any = DeviceDataParam.PermissionCheckMethod.ANY;

        params.add(new DeviceDataParam("C001", null, this::readPlatformName));
        params.add(new DeviceDataParam("C002", null, this::readModel));
        params.add(new DeviceDataParam("C003", null, this::readCodename));
        params.add(new DeviceDataParam("C004", null, this::readVersionRelease));
        // The locale is captured here and only converted when read, e.g. a locale for English in
        // the US reports "en-US" through toLanguageTag.
        params.add(new DeviceDataParam("C005", null, param -> readLanguageTag(deviceLocale, param)));
        params.add(new DeviceDataParam("C006", null, this::readTimeZoneName));
        // C007 and A069 both read the same android_id secure setting, so the two codes always
        // carry the same value or the same reason.
        params.add(new DeviceDataParam("C007", null, this::readAndroidId));
        params.add(new DeviceDataParam("C008", null, this::readRealDisplaySize));
        // No check method is passed here, so checkPermissions goes to checkAllPermissions only if
        // DeviceDataParam's default method is ALL, and to checkAnyPermissions otherwise.
        params.add(new DeviceDataParam("C009", new String[]{"android.permission.BLUETOOTH"}, this::readBluetoothName));
        // Lists two network permissions; whether both must be granted depends on the same default
        // check method.
        params.add(new DeviceDataParam("C010", new String[]{"android.permission.INTERNET",
                "android.permission.ACCESS_NETWORK_STATE"}, this::readLocalIpAddress));
        params.add(new DeviceDataParam("C011", new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"}, any, this::readLatitude));
        params.add(new DeviceDataParam("C012", new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"}, any, this::readLongitude));
        // C013 to C015 echo constructor arguments unchanged. A null or whitespace-only argument is
        // not an error; it is filed as VALUE_IS_BLANK.
        params.add(new DeviceDataParam("C013", null, param -> readGivenValue(packageName, param)));
        params.add(new DeviceDataParam("C014", null, param -> readFixedValue(deviceChannel, param)));
        params.add(new DeviceDataParam("C015", null, param -> readSuppliedValue(applicationName, param)));
    }

    // Returns the live map rather than a copy, so a later collect or cleanup changes what the
    // caller already holds.
    public Map<String, String> getData() {
        return data;
    }

    // Returns the live map. Its values are reason strings, never device values.
    public Map<String, String> getNotAvailableData() {
        return notAvailableData;
    }

    // All 27 telephony entries share one permissions array, so they pass or fail the permission
    // check together.
    private void addTelephonyManagerDeviceDataParams() {
        // READ_PHONE_NUMBERS is added only on API 26 (O) and up. On older releases the array has
        // two entries.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new String[]{"android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS"} :
                new String[]{"android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE"};

        // If this lookup yields null, every telephony reader below returns without assigning a
        // value.
        TelephonyManager telephonyManager = (TelephonyManager) c_2.b(context, Context.TELEPHONY_SERVICE);
        // Only A025 uses the telecom manager, and only on API 28 and up.
        TelecomManager telecom = (TelecomManager) c_2.b(context, Context.TELECOM_SERVICE);

        // Each lambda captures the manager reference obtained above, not a fresh lookup, so
        // repeated collect calls reuse it.
        params.add(new DeviceDataParam("A001", permissions, param -> readImei(telephonyManager, param)));
        params.add(new DeviceDataParam("A002", permissions, param -> readSubscriberId(telephonyManager, param)));
        params.add(new DeviceDataParam("A003", permissions, param -> readDeviceSoftwareVersion(telephonyManager, param)));
        params.add(new DeviceDataParam("A004", permissions, param -> readGroupIdLevel1(telephonyManager, param)));
        params.add(new DeviceDataParam("A005", permissions, param -> readLine1Number(telephonyManager, param)));
        params.add(new DeviceDataParam("A006", permissions, param -> readMmsUaProfUrl(telephonyManager, param)));
        params.add(new DeviceDataParam("A007", permissions, param -> readMmsUserAgent(telephonyManager, param)));
        params.add(new DeviceDataParam("A008", permissions, param -> readNetworkCountryIso(telephonyManager, param)));
        params.add(new DeviceDataParam("A009", permissions, param -> readNetworkOperator(telephonyManager, param)));
        params.add(new DeviceDataParam("A010", permissions, param -> readNetworkOperatorName(telephonyManager, param)));
        params.add(new DeviceDataParam("A011", permissions, param -> readNetworkType(telephonyManager, param)));
        params.add(new DeviceDataParam("A012", permissions, param -> readPhoneCount(telephonyManager, param)));
        params.add(new DeviceDataParam("A013", permissions, param -> readPhoneType(telephonyManager, param)));
        params.add(new DeviceDataParam("A014", permissions, param -> readSimCountryIso(telephonyManager, param)));
        params.add(new DeviceDataParam("A015", permissions, param -> readSimOperator(telephonyManager, param)));
        params.add(new DeviceDataParam("A016", permissions, param -> readSimOperatorName(telephonyManager, param)));
        params.add(new DeviceDataParam("A017", permissions, param -> readSimSerialNumber(telephonyManager, param)));
        params.add(new DeviceDataParam("A018", permissions, param -> readSimState(telephonyManager, param)));
        params.add(new DeviceDataParam("A019", permissions, param -> readVoiceMailAlphaTag(telephonyManager, param)));
        params.add(new DeviceDataParam("A020", permissions, param -> readVoiceMailNumber(telephonyManager, param)));
        params.add(new DeviceDataParam("A021", permissions, param -> readHasIccCard(telephonyManager, param)));
        params.add(new DeviceDataParam("A022", permissions, param -> readHearingAidSupported(telephonyManager, param)));
        params.add(new DeviceDataParam("A023", permissions, param -> readNetworkRoaming(telephonyManager, param)));
        params.add(new DeviceDataParam("A024", permissions, param -> readSmsCapable(telephonyManager, param)));
        // A025 is the only reader given two managers; readTtyMode decides which answer is kept.
        params.add(new DeviceDataParam("A025", permissions, param -> readTtyMode(telephonyManager, telecom, param)));
        params.add(new DeviceDataParam("A026", permissions, param -> readVoiceCapable(telephonyManager, param)));
        params.add(new DeviceDataParam("A027", permissions, param -> readWorldPhone(telephonyManager, param)));
    }

    // The Wi-Fi entries share the single ACCESS_WIFI_STATE permission.
    private void addWifiManagerDeviceDataParams() {
        String[] permissions = {"android.permission.ACCESS_WIFI_STATE"};

        // The lookup goes through the application context. A null result makes every Wi-Fi reader
        // return without assigning.
        WifiManager wifiManager = (WifiManager) c_2.b(context.getApplicationContext(), Context.WIFI_SERVICE);
        params.add(new DeviceDataParam("A028", permissions, param -> readMacAddress(wifiManager, param)));
        params.add(new DeviceDataParam("A029", permissions, param -> readBssid(wifiManager, param)));
        params.add(new DeviceDataParam("A030", permissions, param -> readSsidValue(wifiManager, param)));
        params.add(new DeviceDataParam("A031", permissions, param -> readNetworkId(wifiManager, param)));
        // Capability flags such as this one do not need an active connection. A028 to A031 also
        // require a non-null connection info.
        params.add(new DeviceDataParam("A032", permissions, param -> readIs5GhzSupported(wifiManager, param)));
        params.add(new DeviceDataParam("A033", permissions, param -> readRttSupported(wifiManager, param)));
        params.add(new DeviceDataParam("A034", permissions, param -> readEnhancedPowerReportingSupported(wifiManager, param)));
        params.add(new DeviceDataParam("A035", permissions, param -> readP2pSupported(wifiManager, param)));
        params.add(new DeviceDataParam("A036", permissions, param -> readPreferredNetworkOffloadSupported(wifiManager, param)));
        params.add(new DeviceDataParam("A037", permissions, param -> readScanAlwaysAvailable(wifiManager, param)));
        params.add(new DeviceDataParam("A038", permissions, param -> readTdlsSupported(wifiManager, param)));
    }

    // Covers the adapter address, paired-device names and the enabled flag, all gated by the
    // BLUETOOTH permission.
    private void addBluetoothManagerDeviceDataParams() {
        String[] permissions = {"android.permission.BLUETOOTH"};

        // Each Bluetooth reader checks both this manager and its adapter for null before reading.
        BluetoothManager bluetoothManager = (BluetoothManager) c_2.b(context.getApplicationContext(), Context.BLUETOOTH_SERVICE);
        params.add(new DeviceDataParam("A039", permissions, param -> readBluetoothAddress(bluetoothManager, param)));
        params.add(new DeviceDataParam("A040", permissions, param -> readBondedDevices(bluetoothManager, param)));
        params.add(new DeviceDataParam("A041", permissions, param -> readBluetoothEnabled(bluetoothManager, param)));
    }

    // Build fields need no permission list. A053 can still throw SecurityException on API 26 and
    // up, and collectDataParam files that as PERMISSION_REQUIRED.
    private void addAndroidBuildDeviceDataParams() {
        params.add(new DeviceDataParam("A042", null, this::readBoard));
        params.add(new DeviceDataParam("A043", null, this::readBootloader));
        params.add(new DeviceDataParam("A044", null, this::readBrand));
        params.add(new DeviceDataParam("A045", null, this::readDevice));
        params.add(new DeviceDataParam("A046", null, this::readDisplay));
        params.add(new DeviceDataParam("A047", null, this::readFingerprint));
        params.add(new DeviceDataParam("A048", null, this::readHardware));
        params.add(new DeviceDataParam("A049", null, this::readBuildId));
        params.add(new DeviceDataParam("A050", null, this::readManufacturer));
        params.add(new DeviceDataParam("A051", null, this::readProduct));
        params.add(new DeviceDataParam("A052", null, this::readRadioVersion));
        params.add(new DeviceDataParam("A053", null, this::readSerial));
        // A054 and A055 report JSON text, unlike the plain strings of the other Build entries.
        params.add(new DeviceDataParam("A054", null, this::read32BitAbis));
        params.add(new DeviceDataParam("A055", null, this::read64BitAbis));
        params.add(new DeviceDataParam("A056", null, this::readBuildTags));
        params.add(new DeviceDataParam("A057", null, this::readBuildTime));
        params.add(new DeviceDataParam("A058", null, this::readBuildType));
        params.add(new DeviceDataParam("A059", null, this::readBuildUser));
    }

    // Build.VERSION fields, read without permissions. A060 reads the same CODENAME field as C003.
    private void addAndroidBuildVersionDeviceDataParams() {
        params.add(new DeviceDataParam("A060", null, this::readVersionCodename));
        params.add(new DeviceDataParam("A061", null, this::readVersionIncremental));
        params.add(new DeviceDataParam("A062", null, this::readPreviewSdkInt));
        params.add(new DeviceDataParam("A063", null, this::readSdkInt));
        params.add(new DeviceDataParam("A064", null, this::readSecurityPatch));
    }

    // Secure settings entries. A070 and A072 are registered in the global group below, so list
    // order differs from code order here.
    private void addSettingsSecureDeviceDataParams() {
        params.add(new DeviceDataParam("A065", null, this::readAccessibilityInversion));
        params.add(new DeviceDataParam("A066", null, this::readAccessibilityEnabled));
        params.add(new DeviceDataParam("A067", null, this::readSpeakPassword));
        params.add(new DeviceDataParam("A068", null, this::readAllowedGeolocationOrigins));
        // Same key as C007; see readAndroidId.
        params.add(new DeviceDataParam("A069", null, this::readAndroidId));
        params.add(new DeviceDataParam("A071", null, this::readDefaultInputMethod));
        params.add(new DeviceDataParam("A073", null, this::readEnabledAccessibilityServices));
        params.add(new DeviceDataParam("A074", null, this::readEnabledInputMethods));
        params.add(new DeviceDataParam("A075", null, this::readInputMethodSelectorVisibility));
        params.add(new DeviceDataParam("A076", null, this::readInstallNonMarketApps));
        params.add(new DeviceDataParam("A077", null, this::readLocationMode));
        params.add(new DeviceDataParam("A078", null, this::readSkipFirstUseHints));
        // A079 never reaches data. rejectUnsupportedParam throws on every call, and
        // collectDataParam turns that exception into a notAvailableData entry.
        params.add(new DeviceDataParam("A079", null, this::rejectUnsupportedParam));
        params.add(new DeviceDataParam("A080", null, this::readTtsDefaultPitch));
        params.add(new DeviceDataParam("A081", null, this::readTtsDefaultRate));
        params.add(new DeviceDataParam("A082", null, this::readTtsDefaultSynth));
        params.add(new DeviceDataParam("A083", null, this::readTtsEnabledPlugins));
    }

    // Global settings entries. A070 and A072 are registered here between A089 and A091; the
    // TreeMaps hide that in the output order.
    private void addSettingsGlobalDeviceDataParams() {
        params.add(new DeviceDataParam("A084", null, this::readAdbEnabled));
        params.add(new DeviceDataParam("A085", null, this::readAirplaneModeRadios));
        params.add(new DeviceDataParam("A086", null, this::readAlwaysFinishActivities));
        params.add(new DeviceDataParam("A087", null, this::readAnimatorDurationScale));
        params.add(new DeviceDataParam("A088", null, this::readGlobalAutoTime));
        params.add(new DeviceDataParam("A089", null, this::readAutoTimeZone));
        params.add(new DeviceDataParam("A070", null, this::readDataRoaming));
        params.add(new DeviceDataParam("A090", null, this::readDevelopmentSettings));
        params.add(new DeviceDataParam("A072", null, this::readDeviceProvisioned));
        params.add(new DeviceDataParam("A091", null, this::readHttpProxy));
        params.add(new DeviceDataParam("A092", null, this::readNetworkPreference));
        params.add(new DeviceDataParam("A093", null, this::readGlobalStayOn));
        params.add(new DeviceDataParam("A094", null, this::readTransitionAnimationScale));
        params.add(new DeviceDataParam("A095", null, this::readUsbMassStorage));
        params.add(new DeviceDataParam("A096", null, this::readUseGoogleMail));
        params.add(new DeviceDataParam("A097", null, this::readWaitForDebugger));
        // On API 26 and up this reader throws before reading anything, so A098 lands in
        // notAvailableData.
        params.add(new DeviceDataParam("A098", null, this::readWifiNotificationSetting));
    }

    // System settings entries. None needs a permission list, and all go through
    // Settings.System.getString.
    private void addSettingsSystemDeviceDataParams() {
        params.add(new DeviceDataParam("A099", null, this::readAccelerometerRotation));
        params.add(new DeviceDataParam("A100", null, this::readBluetoothDiscoverability));
        params.add(new DeviceDataParam("A101", null, this::readBluetoothDiscoverabilityTimeout));
        params.add(new DeviceDataParam("A102", null, this::readDateFormat));
        params.add(new DeviceDataParam("A103", null, this::readDtmfToneType));
        params.add(new DeviceDataParam("A104", null, this::readDtmfTone));
        params.add(new DeviceDataParam("A105", null, this::readEndButtonBehavior));
        params.add(new DeviceDataParam("A106", null, this::readFontScale));
        params.add(new DeviceDataParam("A107", null, this::readHapticFeedbackEnabled));
        params.add(new DeviceDataParam("A108", null, this::readModeRingerStreamsAffected));
        params.add(new DeviceDataParam("A109", null, this::readNotificationSound));
        params.add(new DeviceDataParam("A110", null, this::readMuteStreamsAffected));
        params.add(new DeviceDataParam("A111", null, this::readRingtone));
        params.add(new DeviceDataParam("A112", null, this::readScreenBrightness));
        params.add(new DeviceDataParam("A113", null, this::readScreenBrightnessMode));
        params.add(new DeviceDataParam("A114", null, this::readScreenOffTimeout));
        params.add(new DeviceDataParam("A115", null, this::readSoundEffectsEnabled));
        params.add(new DeviceDataParam("A116", null, this::readAutoCaps));
        params.add(new DeviceDataParam("A117", null, this::readAutoPunctuate));
        params.add(new DeviceDataParam("A118", null, this::readAutoReplace));
        params.add(new DeviceDataParam("A119", null, this::readShowPassword));
        params.add(new DeviceDataParam("A120", null, this::readTwelveHourTime));
        params.add(new DeviceDataParam("A121", null, this::readUserRotation));
        params.add(new DeviceDataParam("A122", null, this::readVibrateOn));
        params.add(new DeviceDataParam("A123", null, this::readVibrateWhenRinging));
    }

    // Package manager entries. No A125 entry is registered, so that code never appears in either
    // map.
    private void addPackageManagerDeviceDataParams() {
        params.add(new DeviceDataParam("A124", null, this::readSafeMode));
        params.add(new DeviceDataParam("A126", null, this::readInstallerPackageName));
        params.add(new DeviceDataParam("A127", null, this::readSystemFeatureCount));
        params.add(new DeviceDataParam("A128", null, this::readSharedLibraryCount));
    }

    private void addEnvironmentDeviceDataParams() {
        // A129 reports the external storage state string from Environment, with no permission
        // check.
        params.add(new DeviceDataParam("A129", null, this::readExternalStorageState));
    }

    private void addLocaleDeviceDataParams() {
        // A130 counts the locales known to the Java runtime, not the user's chosen languages.
        params.add(new DeviceDataParam("A130", null, this::readAvailableLocaleCount));
    }

    // All five values come from the display metrics of the context's resources, which reflect that
    // context's configuration.
    private void addDisplayMetricsDeviceDataParams() {
        params.add(new DeviceDataParam("A131", null, this::readDensity));
        params.add(new DeviceDataParam("A132", null, this::readDensityDpi));
        params.add(new DeviceDataParam("A133", null, this::readScaledDensity));
        params.add(new DeviceDataParam("A134", null, this::readXdpi));
        params.add(new DeviceDataParam("A135", null, this::readYdpi));
    }

    private void addStatFsDeviceDataParams() {
        // A136 reports the size of the system root partition; see readTotalStorageBytes.
        params.add(new DeviceDataParam("A136", null, this::readTotalStorageBytes));
    }

    // Makes a single pass over params. A parameter that fails its permission check is never read.
    // The maps are not cleared first: a repeated call drops each code's old entry from both maps
    // before reading it again, and only cleanup resets them.
    public void collect() {
        // Dropping both entries first matters when an outcome changes between calls, e.g. denied
        // on the first collect and granted on the second; otherwise the code would stay in
        // notAvailableData while also being added to data.
        for (DeviceDataParam param : params) {
            data.remove(param.getCode());
            notAvailableData.remove(param.getCode());
            // A failed check skips the reader entirely, so no platform call is made for that
            // entry.
            if (checkPermissions(param)) {
                collectDataParam(param);
            } else {
                // The reason is stored as the enum constant's string form, the same form
                // collectDataParam uses.
                notAvailableData.put(param.getCode(), UnavailabilityReason.PERMISSION_REQUIRED.toString());
            }
        }
    }

    // A null array means no permission is needed. Otherwise only an explicit ALL requires every
    // permission; any other method value, ANY included, succeeds on the first granted one.
    private boolean checkPermissions(DeviceDataParam param) {
        String[] requiredPermissions = param.getRequiredPermissions();
        if (requiredPermissions != null) {
            // Worked example: with coarse and fine location listed and only fine granted, ALL
            // returns false at coarse, while ANY returns true at fine.
            return param.getPermissionCheckMethod() == DeviceDataParam.PermissionCheckMethod.ALL ? checkAllPermissions(requiredPermissions) : checkAnyPermissions(requiredPermissions);
        }
        return true;
    }

    // Stops at the first permission that is not granted. A non-null empty array returns true.
    private boolean checkAllPermissions(String[] permissions) {
        for (String permission : permissions) {
            // Checks the grant for this app's own package name through the package manager, asking
            // once per permission.
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Returns on the first granted permission. A non-null empty array returns false, so such an
    // entry would always be blocked unless its method is ALL.
    private boolean checkAnyPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    // Readers report by assigning param.value or by throwing. This method turns either outcome
    // into exactly one map entry.
    private void collectDataParam(DeviceDataParam param) {
        try {
            // A reader that returns early without assigning leaves whatever value the param
            // already held in place.
            param.collectData();
            // Whitespace-only counts as blank, e.g. "  " trims to empty and is filed as
            // VALUE_IS_BLANK. The test reads the value field directly, while data stores
            // getValue().
            if (param.value != null && !param.value.trim().isEmpty()) {
                data.put(param.getCode(), param.getValue());
            } else {
                notAvailableData.put(param.getCode(), UnavailabilityReason.VALUE_IS_BLANK.toString());
            }
        } catch (SecurityException e) {
            notAvailableData.put(param.getCode(), UnavailabilityReason.PERMISSION_REQUIRED.toString());
        } catch (Exception e) {
            c_2.d(Logger.Level.ERROR, "Error collecting data", "DeviceDataCollector", "collectDataParam", 1705, e);
            notAvailableData.put(param.getCode(), UnavailabilityReason.PARAM_NOT_SUPPORTED.toString());
        }
    }

    // Clears the registration list as well as the results, so a later collect on this instance
    // visits nothing. The cleared maps are the same objects that getData and getNotAvailableData
    // returned.
    public void cleanup() {
        params.clear();
        data.clear();
        notAvailableData.clear();
    }

    private void readAccelerometerRotation(DeviceDataParam param) {
        // Settings getString returns null for a key that is absent, which collectDataParam files
        // as VALUE_IS_BLANK. This holds for every settings reader in this class.
        param.value = Settings.System.getString(context.getContentResolver(), "accelerometer_rotation");
    }

    private void readAccessibilityEnabled(DeviceDataParam param) {
        // Secure settings are read through the same content resolver as the system and global
        // ones; only the table differs.
        param.value = Settings.Secure.getString(context.getContentResolver(), "accessibility_enabled");
    }

    private void readAccessibilityInversion(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "accessibility_display_inversion_enabled");
    }

    private void readAdbEnabled(DeviceDataParam param) {
        // The value is the raw stored string, typically "0" or "1", not a boolean.
        param.value = Settings.Global.getString(context.getContentResolver(), "adb_enabled");
    }

    private void readAirplaneModeRadios(DeviceDataParam param) {
        // A stored list of radio names is kept exactly as stored, without splitting.
        param.value = Settings.Global.getString(context.getContentResolver(), "airplane_mode_radios");
    }

    private void readAllowedGeolocationOrigins(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "allowed_geolocation_origins");
    }

    private void readAlwaysFinishActivities(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "always_finish_activities");
    }

    private void readAnimatorDurationScale(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "animator_duration_scale");
    }

    private void readAutoCaps(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "auto_caps");
    }

    private void readAutoPunctuate(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "auto_punctuate");
    }

    private void readAutoReplace(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "auto_replace");
    }

    private void readAutoTimeZone(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "auto_time_zone");
    }

    private void readBluetoothDiscoverabilityTimeout(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "bluetooth_discoverability_timeout");
    }

    private void readBluetoothName(DeviceDataParam param) {
        // Uses the static default adapter instead of the BluetoothManager captured for A039 to
        // A041.
        param.value = BluetoothAdapter.getDefaultAdapter().getName();
    }

    private void readCodename(DeviceDataParam param) {
        // Same field as readVersionCodename, so C003 and A060 always match.
        param.value = Build.VERSION.CODENAME;
    }

    private void readDataRoaming(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "data_roaming");
    }

    private void readDateFormat(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "date_format");
    }

    private void readDefaultInputMethod(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
    }

    private void readDensity(DeviceDataParam param) {
        // The float is converted with String.valueOf, e.g. 2.75 becomes "2.75".
        param.value = String.valueOf(context.getResources().getDisplayMetrics().density);
    }

    private void readDensityDpi(DeviceDataParam param) {
        // An int dpi value, e.g. 440 becomes "440".
        param.value = String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    private void readRealDisplaySize(DeviceDataParam param) {
        // getRealSize reports the full display, including areas such as system bars that getSize
        // leaves out.
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        // Formats width by height, e.g. 1080 and 2340 give "1080x2340". The default locale is
        // passed to String.format, so digits follow that locale.
        String format = String.format(Locale.getDefault(), "%dx%d", size.x, size.y);
        param.value = format;
    }

    private void readScaledDensity(DeviceDataParam param) {
        // scaledDensity also includes the user's font scale, so it can differ from density on the
        // same device.
        param.value = String.valueOf(context.getResources().getDisplayMetrics().scaledDensity);
    }

    private void readXdpi(DeviceDataParam param) {
        // xdpi and ydpi are the physical pixels per inch along each axis, reported as float
        // strings.
        param.value = String.valueOf(context.getResources().getDisplayMetrics().xdpi);
    }

    private void readYdpi(DeviceDataParam param) {
        param.value = String.valueOf(context.getResources().getDisplayMetrics().ydpi);
    }

    private void readDevelopmentSettings(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "development_settings_enabled");
    }

    private void readDeviceProvisioned(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "device_provisioned");
    }

    private void readDtmfTone(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "dtmf_tone");
    }

    private void readDtmfToneType(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "dtmf_tone_type");
    }

    private void readEnabledAccessibilityServices(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
    }

    private void readEnabledInputMethods(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "enabled_input_methods");
    }

    private void readEndButtonBehavior(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "end_button_behavior");
    }

    private void readExternalStorageState(DeviceDataParam param) {
        // Returns a state string such as "mounted" and needs no context.
        param.value = Environment.getExternalStorageState();
    }

    private void readFontScale(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "font_scale");
    }

    private void readHapticFeedbackEnabled(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "haptic_feedback_enabled");
    }

    private void readHttpProxy(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "http_proxy");
    }

    private void readInputMethodSelectorVisibility(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "input_method_selector_visibility");
    }

    private void readInstallerPackageName(DeviceDataParam param) {
        // The installer lookup is for this app's own package. A null result, when no installer is
        // recorded, becomes VALUE_IS_BLANK.
        param.value = context.getPackageManager().getInstallerPackageName(context.getApplicationContext().getPackageName());
    }

    private void readInstallNonMarketApps(DeviceDataParam param) {
        String value;
        // On API 26 and up the legacy setting is not read. A076 instead reports whether this app
        // may request package installs, so the meaning of the code depends on the release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            value = Boolean.toString(context.getPackageManager().canRequestPackageInstalls());
        } else {
            value = Settings.Secure.getString(context.getContentResolver(), "install_non_market_apps");
        }
        param.value = value;
    }

    private void readIs5GhzSupported(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            // The boolean becomes "true" or "false", both non-blank, so this code reaches data
            // whenever the manager exists.
            param.value = String.valueOf(wifiManager.is5GHzBandSupported());
        }
    }

    // First non-loopback IPv4 address of any network interface
    private void readLocalIpAddress(DeviceDataParam param) {
        String ipRet = null;
        try {
            Enumeration<NetworkInterface> enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner loop leave both loops at the first match, so later
            // interfaces are never examined.
            search:
            while (enumNetworkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = enumNetworkInterfaces.nextElement();
                Enumeration<InetAddress> enumInetAddress = networkInterface.getInetAddresses();
                while (enumInetAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumInetAddress.nextElement();
                    // Both tests must hold: IPv6 addresses are skipped even when they are not
                    // loopback, so an interface carrying only IPv6 contributes nothing.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        ipRet = inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            // A socket failure is logged, and ipRet is still null at that point, so C010 is filed
            // as VALUE_IS_BLANK.
            c_2.d(Logger.Level.ERROR, "Error on getting Local IP Address value", "CommonUtils", "getLocalIpAddress", 37, e);
        }
        param.value = ipRet;
    }

    private void readLocationMode(DeviceDataParam param) {
        String value;
        // Before API 28 this reads the raw location_mode integer string. From API 28 on it reports
        // only whether location is enabled, as "true" or "false".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            value = Settings.Secure.getString(context.getContentResolver(), "location_mode");
        } else {
            LocationManager locationManager = (LocationManager) c_2.b(context, Context.LOCATION_SERVICE);
            if (locationManager == null) {
                // Returning here leaves the param's value unassigned.
                return;
            }
            value = String.valueOf(locationManager.isLocationEnabled());
        }
        param.value = value;
    }

    private void readLatitude(DeviceDataParam param) {
        // Uses only cached last-known fixes; no new location request is made.
        LocationManager locationManager = (LocationManager) c_2.b(context, Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // A GPS fix is preferred whenever one exists, whatever its age or accuracy, and the
            // network provider is asked only when GPS has none.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            double latitude;

            if (location != null) {
                latitude = location.getLatitude();
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location == null) {
                    // With no fix from either provider the value stays unassigned.
                    return;
                }
                latitude = location.getLatitude();
            }

            // The double is converted with String.valueOf, e.g. 12.5 becomes "12.5".
            param.value = String.valueOf(latitude);
        }
    }

    private void readLongitude(DeviceDataParam param) {
        // Same provider order as readLatitude, with its own lookup and queries.
        LocationManager locationManager = (LocationManager) c_2.b(context, Context.LOCATION_SERVICE);

        if (locationManager != null) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            double longitude;

            if (location != null) {
                longitude = location.getLongitude();
            } else {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location == null) {
                    return;
                }
                longitude = location.getLongitude();
            }

            param.value = String.valueOf(longitude);
        }
    }

    private void readModeRingerStreamsAffected(DeviceDataParam param) {
        // Stored as the raw string, an integer bitmask held as text.
        param.value = Settings.System.getString(context.getContentResolver(), "mode_ringer_streams_affected");
    }

    private void readMuteStreamsAffected(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "mute_streams_affected");
    }

    private void readNetworkPreference(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "network_preference");
    }

    private void readNotificationSound(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "notification_sound");
    }

    private void readP2pSupported(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            param.value = String.valueOf(wifiManager.isP2pSupported());
        }
    }

    private void readPreferredNetworkOffloadSupported(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            param.value = String.valueOf(wifiManager.isPreferredNetworkOffloadSupported());
        }
    }

    private void read32BitAbis(DeviceDataParam param) {
        try {
            // The ABI name array is encoded as a JSON array string. An encoding failure sets null,
            // so the code is filed as VALUE_IS_BLANK instead of reaching the general exception
            // handler.
            param.value = objectMapper.encode(Build.SUPPORTED_32_BIT_ABIS);
        } catch (JsonProcessingException e) {
            param.value = null;
        }
    }

    private void read64BitAbis(DeviceDataParam param) {
        try {
            // Same handling as read32BitAbis, applied to the 64-bit list.
            param.value = objectMapper.encode(Build.SUPPORTED_64_BIT_ABIS);
        } catch (JsonProcessingException e) {
            param.value = null;
        }
    }

    private void readAndroidId(DeviceDataParam param) {
        // Shared by C007 and A069.
        param.value = Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    private void readSafeMode(DeviceDataParam param) {
        // Reports whether the device booted in safe mode, as "true" or "false".
        param.value = String.valueOf(context.getPackageManager().isSafeMode());
    }

    private void readAvailableLocaleCount(DeviceDataParam param) {
        // Only the count of available locales is reported, e.g. 700 locales give "700".
        param.value = String.valueOf(Locale.getAvailableLocales().length);
    }

    private void readBootloader(DeviceDataParam param) {
        param.value = Build.BOOTLOADER;
    }

    private void readBoard(DeviceDataParam param) {
        param.value = Build.BOARD;
    }

    private void readBrand(DeviceDataParam param) {
        param.value = Build.BRAND;
    }

    private void readBuildTags(DeviceDataParam param) {
        param.value = Build.TAGS;
    }

    private void readBuildTime(DeviceDataParam param) {
        // Build.TIME is milliseconds since the epoch, rendered as a decimal string.
        param.value = String.valueOf(Build.TIME);
    }

    private void readBuildType(DeviceDataParam param) {
        param.value = Build.TYPE;
    }

    private void readBuildUser(DeviceDataParam param) {
        param.value = Build.USER;
    }

    private void readVersionCodename(DeviceDataParam param) {
        param.value = Build.VERSION.CODENAME;
    }

    private void readVersionIncremental(DeviceDataParam param) {
        param.value = Build.VERSION.INCREMENTAL;
    }

    private void readPreviewSdkInt(DeviceDataParam param) {
        // PREVIEW_SDK_INT is 0 on release builds, and "0" is non-blank, so A062 still reaches
        // data.
        param.value = String.valueOf(Build.VERSION.PREVIEW_SDK_INT);
    }

    private void readSdkInt(DeviceDataParam param) {
        // e.g. API 30 becomes "30".
        param.value = String.valueOf(Build.VERSION.SDK_INT);
    }

    private void readSecurityPatch(DeviceDataParam param) {
        param.value = Build.VERSION.SECURITY_PATCH;
    }

    private void readPlatformName(DeviceDataParam param) {
        // A constant, so C001 always reaches data.
        param.value = "Android";
    }

    private void readBluetoothEnabled(BluetoothManager bluetoothManager, DeviceDataParam param) {
        // getAdapter is called again after the null check. Without an adapter the value stays
        // unassigned.
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null) {
            param.value = String.valueOf(bluetoothManager.getAdapter().isEnabled());
        }
    }

    private void readBluetoothAddress(BluetoothManager bluetoothManager, DeviceDataParam param) {
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null) {
            // Reports the adapter address string as returned. A SecurityException here is filed as
            // PERMISSION_REQUIRED.
            param.value = bluetoothManager.getAdapter().getAddress();
        }
    }

    private void readBondedDevices(BluetoothManager bluetoothManager, DeviceDataParam param) {
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null) {
            // Reports names, not addresses, of paired devices, in the set's iteration order. A
            // device with no name adds a null element to the list.
            Set<BluetoothDevice> bondedDevices = bluetoothManager.getAdapter().getBondedDevices();
            // Sized to the set, so the list never needs to grow while it is filled.
            List<String> bondedDeviceNames = new ArrayList<>(bondedDevices.size());
            for (BluetoothDevice device : bondedDevices) {
                bondedDeviceNames.add(device.getName());
            }
            try {
                // An empty set still gets encoded. Whether the result is blank depends on the
                // encoder's output for an empty list.
                param.value = objectMapper.encode(bondedDeviceNames);
            } catch (JsonProcessingException e) {
                param.value = null;
            }
        }
    }

    private void readVoiceMailAlphaTag(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // Returns the tag string as is; null means VALUE_IS_BLANK.
            param.value = telephonyManager.getVoiceMailAlphaTag();
        }
    }

    private void readTtyMode(TelephonyManager telephonyManager, TelecomManager telecomManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // The telephony answer is written first.
            param.value = String.valueOf(telephonyManager.isTtyModeSupported());
        }
        // On API 28 and up, with a telecom manager present, this overwrites the telephony answer,
        // so the telecom value is the one reported.
        if (telecomManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            param.value = String.valueOf(telecomManager.isTtySupported());
        }
    }

    private void readWaitForDebugger(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "wait_for_debugger");
    }

    private void readRttSupported(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            // Before API 28 this asks the Wi-Fi manager about device-to-access-point RTT. From API
            // 28 on it reports whether the Wi-Fi RTT system feature is declared, which needs no
            // Wi-Fi call.
            param.value = String.valueOf((Build.VERSION.SDK_INT < Build.VERSION_CODES.P) ?
                    wifiManager.isDeviceToApRttSupported() :
                    context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_RTT));
        }
    }

    private void readWifiNotificationSetting(DeviceDataParam param) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Throwing before the read means A098 is filed through collectDataParam's exception
            // handling rather than read on API 26 and up.
            throw new DeviceDataParamNotSupportedException("Parameter not supported in this Android version");
        }
        param.value = Settings.Global.getString(context.getContentResolver(), "wifi_networks_available_notification_on");
    }

    private void readEnhancedPowerReportingSupported(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            param.value = String.valueOf(wifiManager.isEnhancedPowerReportingSupported());
        }
    }

    private void readTwelveHourTime(DeviceDataParam param) {
        // The stored time format value is kept as text. An unset value is null and is filed as
        // VALUE_IS_BLANK.
        param.value = Settings.System.getString(context.getContentResolver(), "time_12_24");
    }

    private void readGlobalAutoTime(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "auto_time");
    }

    private void readGlobalStayOn(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "stay_on_while_plugged_in");
    }

    private void readBluetoothDiscoverability(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "bluetooth_discoverability");
    }

    private void readUseGoogleMail(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "use_google_mail");
    }

    private void readHearingAidSupported(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = String.valueOf(telephonyManager.isHearingAidCompatibilitySupported());
        }
    }

    private void readTtsEnabledPlugins(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "tts_enabled_plugins");
    }

    private void readTtsDefaultSynth(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "tts_default_synth");
    }

    private void readTtsDefaultRate(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "tts_default_rate");
    }

    private void readTtsDefaultPitch(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "tts_default_pitch");
    }

    private void readSpeakPassword(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "speak_password");
    }

    private void readTransitionAnimationScale(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "transition_animation_scale");
    }

    private void readUserRotation(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "user_rotation");
    }

    private void readVibrateOn(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "vibrate_on");
    }

    private void readVibrateWhenRinging(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "vibrate_when_ringing");
    }

    private void readTotalStorageBytes(DeviceDataParam param) {
        // Measures the partition that holds the system root directory, not data or external
        // storage.
        final StatFs fs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // getTotalBytes is a long byte count, rendered as a decimal string.
        param.value = String.valueOf(fs.getTotalBytes());
    }

    private void readUsbMassStorage(DeviceDataParam param) {
        param.value = Settings.Global.getString(context.getContentResolver(), "usb_mass_storage_enabled");
    }

    private void readNetworkId(WifiManager wifiManager, DeviceDataParam param) {
        // Calls getConnectionInfo twice. When no network is connected the id is -1, and "-1" is
        // non-blank, so it still lands in data.
        if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
            param.value = String.valueOf(wifiManager.getConnectionInfo().getNetworkId());
        }
    }

    private void readVersionRelease(DeviceDataParam param) {
        param.value = Build.VERSION.RELEASE;
    }

    private void readTimeZoneName(DeviceDataParam param) {
        // Uses the default time zone's long display name in the default locale, not its id.
        param.value = TimeZone.getDefault().getDisplayName();
    }

    private void readScanAlwaysAvailable(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            param.value = String.valueOf(wifiManager.isScanAlwaysAvailable());
        }
    }

    private void readMacAddress(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
            // Stores the MAC string exactly as the connection info reports it.
            param.value = wifiManager.getConnectionInfo().getMacAddress();
        }
    }

    private void readBssid(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
            param.value = wifiManager.getConnectionInfo().getBSSID();
        }
    }

    private void readSsidValue(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
            // The SSID is stored exactly as WifiInfo returns it; no quote stripping is done.
            param.value = wifiManager.getConnectionInfo().getSSID();
        }
    }

    private void readTdlsSupported(WifiManager wifiManager, DeviceDataParam param) {
        if (wifiManager != null) {
            param.value = String.valueOf(wifiManager.isTdlsSupported());
        }
    }

    private void readGroupIdLevel1(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getGroupIdLevel1();
        }
    }

    private void readLine1Number(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getLine1Number();
        }
    }

    private void readMmsUaProfUrl(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getMmsUAProfUrl();
        }
    }

    private void readMmsUserAgent(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getMmsUserAgent();
        }
    }

    private void readNetworkOperator(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getNetworkOperator();
        }
    }

    private void readNetworkCountryIso(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getNetworkCountryIso();
        }
    }

    private void readNetworkOperatorName(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getNetworkOperatorName();
        }
    }

    private void readNetworkType(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // The numeric network type constant is stored as its decimal string.
            param.value = String.valueOf(telephonyManager.getNetworkType());
        }
    }

    private void readNetworkRoaming(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = String.valueOf(telephonyManager.isNetworkRoaming());
        }
    }

    private void readSerial(DeviceDataParam param) {
        // From API 26 on, getSerial is used and may throw SecurityException. Because A053 has no
        // permission list to pre-check, that exception is what files the code as
        // PERMISSION_REQUIRED.
        String value = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? Build.getSerial() : Build.SERIAL;
        param.value = value;
    }

    private void readBuildId(DeviceDataParam param) {
        param.value = Build.ID;
    }

    private void readDevice(DeviceDataParam param) {
        param.value = Build.DEVICE;
    }

    private void readDisplay(DeviceDataParam param) {
        param.value = Build.DISPLAY;
    }

    private void readFingerprint(DeviceDataParam param) {
        param.value = Build.FINGERPRINT;
    }

    private void readHardware(DeviceDataParam param) {
        param.value = Build.HARDWARE;
    }

    private void readDeviceSoftwareVersion(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getDeviceSoftwareVersion();
        }
    }

    private void readImei(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // Uses getImei on API 26 and up and getDeviceId before that. Both are covered by the
            // shared telephony permissions checked in collect.
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    telephonyManager.getImei() :
                    telephonyManager.getDeviceId();
            param.value = imei;
        }
    }

    private void readManufacturer(DeviceDataParam param) {
        param.value = Build.MANUFACTURER;
    }

    private void readModel(DeviceDataParam param) {
        param.value = Build.MODEL;
    }

    private void readProduct(DeviceDataParam param) {
        param.value = Build.PRODUCT;
    }

    private void readRadioVersion(DeviceDataParam param) {
        // Can return null when the radio version is unknown, which is filed as VALUE_IS_BLANK.
        param.value = Build.getRadioVersion();
    }

    private void readSimCountryIso(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getSimCountryIso();
        }
    }

    private void readSimOperator(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getSimOperator();
        }
    }

    private void readSimOperatorName(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getSimOperatorName();
        }
    }

    private void readSimSerialNumber(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // Guarded only by the null manager check; any denial at runtime surfaces as
            // SecurityException.
            param.value = telephonyManager.getSimSerialNumber();
        }
    }

    private void readRingtone(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "ringtone");
    }

    private void readScreenBrightness(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "screen_brightness");
    }

    private void readScreenBrightnessMode(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "screen_brightness_mode");
    }

    private void readScreenOffTimeout(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "screen_off_timeout");
    }

    private void readShowPassword(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "show_password");
    }

    private void readSkipFirstUseHints(DeviceDataParam param) {
        param.value = Settings.Secure.getString(context.getContentResolver(), "skip_first_use_hints");
    }

    private void readSoundEffectsEnabled(DeviceDataParam param) {
        param.value = Settings.System.getString(context.getContentResolver(), "sound_effects_enabled");
    }

    private void rejectUnsupportedParam(DeviceDataParam param) {
        // Ignores param and throws on every call. It is registered only for A079.
        throw new DeviceDataParamNotSupportedException("Param is not available in this Android version");
    }

    private void readHasIccCard(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // Reports whether an ICC card is present, as "true" or "false".
            param.value = String.valueOf(telephonyManager.hasIccCard());
        }
    }

    private void readSimState(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // The SIM state constant is stored as its decimal string.
            param.value = String.valueOf(telephonyManager.getSimState());
        }
    }

    private void readSmsCapable(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = String.valueOf(telephonyManager.isSmsCapable());
        }
    }

    private void readPhoneCount(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            // The phone count is an int, e.g. 2 becomes "2".
            param.value = String.valueOf(telephonyManager.getPhoneCount());
        }
    }

    private void readPhoneType(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = String.valueOf(telephonyManager.getPhoneType());
        }
    }

    private void readSubscriberId(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getSubscriberId();
        }
    }

    private void readVoiceCapable(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = String.valueOf(telephonyManager.isVoiceCapable());
        }
    }

    private void readVoiceMailNumber(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = telephonyManager.getVoiceMailNumber();
        }
    }

    private void readWorldPhone(TelephonyManager telephonyManager, DeviceDataParam param) {
        if (telephonyManager != null) {
            param.value = String.valueOf(telephonyManager.isWorldPhone());
        }
    }

    private void readSystemFeatureCount(DeviceDataParam param) {
        // Reports only how many features are available, e.g. 150 features give "150"; the feature
        // names are not reported.
        param.value = String.valueOf(context.getPackageManager().getSystemAvailableFeatures().length);
    }

    private void readSharedLibraryCount(DeviceDataParam param) {
        // Reports only the number of shared library names, not the names themselves.
        param.value = String.valueOf(context.getPackageManager().getSystemSharedLibraryNames().length);
    }

    // This reader and the two below have identical bodies; each stores its captured argument as
    // is.
    private void readGivenValue(String givenValue, DeviceDataParam param) {
        param.value = givenValue;
    }

    private void readFixedValue(String fixedValue, DeviceDataParam param) {
        param.value = fixedValue;
    }

    private void readSuppliedValue(String suppliedValue, DeviceDataParam param) {
        param.value = suppliedValue;
    }

    private void readLanguageTag(Locale deviceLocale, DeviceDataParam param) {
        // The locale is dereferenced here, not in the constructor, so a null locale fails only
        // during collect, where collectDataParam files C005 as PARAM_NOT_SUPPORTED.
        param.value = deviceLocale.toLanguageTag();
    }
}
