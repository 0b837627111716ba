/*
 * Looks for signs of root, an emulator or an attached debugger and adds a warning for each finding
 * to the public warnings list. checkDevice chains the root checks so the first positive one ends
 * the chain, then runs the emulator and debugger checks. Several checks run shell commands through
 * Runtime.exec and read their output via getStringArray, treating a failure as no finding.
 */
package ru.lorvimex.tds.sdk.security;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import androidx.appcompat.app.w0_2;

import com.emvco3ds.sdk.spec.Warning$Severity;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import logging.DebugLog;
import rootcheck.RootPaths;

import unnamed.ChallengeWarning;
import unnamed.EVK$Rft;

public class SdkSecurityChecker {

    /**
     * Filled by checkDevice and never cleared here, so calling it twice adds duplicate warnings.
     */
    public final List<ChallengeWarning> warnings = new ArrayList<>();

    public void checkDevice(final Context context) {
        final w0_2 rootBeer = new w0_2(context);
        // The || chain short-circuits from left to right, so after one check returns true the
        // later ones, including the shell commands, do not run. Any single hit adds one
        // DEVICE_JAILBROKEN warning.
        if (rootBeer.b(new ArrayList<>(Arrays.asList(RootPaths.suPaths)))
                || checkOtherPaths(rootBeer)
                || w0_2.a("su")
                || checkUnsafePprops()
                || checkMounts()
                || checkTestKeys()
                || checkSuExists()
                || checkPotentiallyDangerousAppsViaNativeCode(rootBeer)
                || w0_2.a("magisk")) {
            warnings.add(new ChallengeWarning(EVK$Rft.DEVICE_JAILBROKEN, "The device is jailbroken", Warning$Severity.HIGH));
        }
        // Runs whether or not root was found, so one call can add up to three warnings.
        if (isEmulator()) {
            warnings.add(new ChallengeWarning(EVK$Rft.RUNNING_IN_EMULATOR,
                    "An emulator has been used to run the application",Warning$Severity.HIGH));
        }

        if (android.os.Debug.isDebuggerConnected()) {
            warnings.add(new ChallengeWarning(EVK$Rft.DEBUGGER_ATTACHED, "The debugger is attached to the application",
                Warning$Severity.MEDIUM));
        }
    }

    private boolean checkOtherPaths(final w0_2 rootBeer) {
        final List<String> paths = new ArrayList<>();
        paths.addAll(Arrays.asList(RootPaths.otherPaths));
        return rootBeer.b(paths);
    }


    /**
     * Matches a getprop line that contains the key and the value in brackets, such as
     * "[ro.debuggable]: [1]". Scanning continues after a match so every hit is logged, and missing
     * output gives false.
     */
    private boolean checkUnsafePprops() {
        final Map<String, String> keys_to_check = new HashMap<>();
        String detection_string;

        keys_to_check.put("ro.debuggable", "1");
        keys_to_check.put("ro.secure", "0");

        String[] lines = getPropLines();
        if (lines == null) {
            return false;
        }
        boolean detected = false;
        for (final String line : lines) {
            for (final String key : keys_to_check.keySet()) {
                if (line.contains(key)) {
                    detection_string = "[" + keys_to_check.get(key) + "]";
                    if (line.contains(detection_string)) {
                        detected = true;
                        DebugLog.warn(key + " = " + detection_string + " detected!");
                    }
                }
            }

        }
        return detected;
    }

    private boolean checkMounts() {
        boolean result = false;

        String[] lines = getMounts();
        if (lines == null) {
            return false;
        }

        for (final String line : lines) {
            final String[] args = line.split(" ");

            // Fields are split on single spaces. For "/dev/block/dm-0 on /system type ext4
            // (rw,seclabel)", args[2] is "/system" and args[5] becomes "rw,seclabel" once the
            // parentheses are removed, so rw is found if /system is a target.
            if (args.length < 6) {
                DebugLog.error("Error formatting mount line: " + line);
                continue;
            }
            final String mountPoint = args[2];
            String mountOptions = args[5];
            for (final String path : RootPaths.mountTargets) {
                if (mountPoint.equalsIgnoreCase(path)) {
                    mountOptions = mountOptions.replace("(", "").replace(")", "");
                    for (final String option : mountOptions.split(",")) {
                        if (option.equalsIgnoreCase("rw")) {
                            DebugLog.warn(path + " path is mounted with rw permissions! " + line);
                            result = true;
                            // Leaves only the option loop, so the other targets and lines are
                            // still checked and each rw mount is logged.
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    private boolean checkTestKeys() {
        final String tags = Build.TAGS;
        // A null TAGS counts as no finding.
        return tags != null && tags.contains("test-keys");
    }

    private boolean checkPotentiallyDangerousAppsViaNativeCode(final w0_2 rootBeer) {
        if (!RootBeerNative.a) {
            DebugLog.error("We could not load the native library to test for root");
            return false;
        }
        final String suPaths[] = RootPaths.getSearchDirs();
        final String paths[] = new String[suPaths.length];
        // "su" is appended with no separator, so each search dir needs its own trailing separator
        // for the result to form a file path.
        for (int i = 0; i < paths.length; i++) {
            paths[i] = suPaths[i] + "su";
        }
        final RootBeerNative rootBeerNative = new RootBeerNative();
        try {
            rootBeerNative.setLogDebugMessages(rootBeer.a);
            // Any positive count means root, and an UnsatisfiedLinkError is caught and treated as
            // no finding.
            final boolean rooted = rootBeerNative.checkForRoot(paths) > 0;
            return rooted;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    private boolean checkSuExists() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[] {"which", "su"} );
            final BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // A single output line from "which su" counts as found. Any Throwable returns false,
            // and a started process is destroyed in finally.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }

    private boolean isEmulator() {
        // && binds tighter than ||, so the first six tests form one group that needs all of them.
        // The QC_Reference_Phone board counts only when the manufacturer is not Xiaomi, and any
        // other single test marks an emulator on its own.
        if (android.os.Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && android.os.Build.FINGERPRINT.endsWith(":user/release-keys")
                && android.os.Build.MANUFACTURER.equals("Google") && android.os.Build.PRODUCT.startsWith("sdk_gphone_")
                && android.os.Build.BRAND.equals("google")
                && android.os.Build.MODEL.startsWith("sdk_gphone_")
                || android.os.Build.FINGERPRINT.startsWith("generic")
                || android.os.Build.FINGERPRINT.startsWith("unknown")
                || android.os.Build.MODEL.contains("google_sdk")
                || android.os.Build.MODEL.contains("Emulator")
                || android.os.Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone".equals(Build.BOARD) && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.equals("google_sdk")
                || isQemuKernel())
            return true;
        return false;
    }

    private boolean isQemuKernel() {
        final String[] lines = getStringArray(new StringBuilder("getprop ro.kernel.qemu"));
        // Only the first output line counts: it must read "1" after trimming, and missing output
        // gives false.
        return lines != null && lines.length > 0 && "1".equals(lines[0].trim());
    }


    private String[] getMounts() {
        final String filename = "mount";
        final StringBuilder cmd = new StringBuilder();
        cmd.append(filename);
        return getStringArray(cmd);
    }

    private String[] getPropLines() {
        return getStringArray(new StringBuilder("getprop"));
    }

    // Runs the command and returns its whole output split into lines, or null on failure
    private String[] getStringArray(final StringBuilder command) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(command.toString());
            final InputStream is = p.getInputStream();
            if (is == null) {
                return null;
            }
            final Scanner scanner = new Scanner(is);
            try {
                // The \\A delimiter makes the scanner return the whole stream as one token, which
                // is then split on newlines. Empty output throws NoSuchElementException, which is
                // caught below so the method returns null.
                return scanner.useDelimiter("\\A").next().split("\n");
            } finally {
                scanner.close();
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();

        } finally {
            if (p != null) p.destroy();
        }
        return null;
    }


}
