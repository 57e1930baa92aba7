#!/usr/bin/env python3
"""Prepares the Android libraries and resources for the build (run by build/android/pom.xml).

  prepare.py TARGET_DIR APP_MAIN_DIR

1. Unpacks each AAR that Maven fetched into TARGET_DIR/aar (classes.jar, libs/*.jar, res/, manifest).
2. Puts the AARs' classes into TARGET_DIR/classes (this module's jar, on the app's class path).
3. Copies each AAR's res, rewritten where Debian's aapt (aapt1) can't read newer syntax.
4. Links the app's res with all library res (aapt package): R.java for the app's packages and every
   library package into TARGET_DIR/generated-sources/r, and the resource APK that Robolectric loads.
5. Writes com/android/tools/test_config.properties, which tells Robolectric where that APK is.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.solsalia.doost", "com.seltanor.android"]

# aapt1 rejects: <macro>, constraintlayout redefining android:translationX/Y/Z as its own attrs,
# the API-31 attribute android:lStar, and `<item type="id" name=..>` written as <id name=..>.
REWRITES = [
    (re.compile(r"<macro\b[^>]*>.*?</macro>", re.S), ""),
    (re.compile(r'\s*<attr name="android:translation[XYZ]"\s*/>'), ""),
    (re.compile(r'<attr format="[^"]*" name="android:translation[XYZ]"\s*/>'), ""),
    (re.compile(r'<item name="android:lStar">[^<]*</item>'), ""),
    (re.compile(r'\s*<attr name="android:lStar"\s*/>'), ""),
    (re.compile(r'android:lStar="[^"]*"'), ""),
    (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
]


def unpack(target):
    aar_dir = os.path.join(target, "aar")
    exploded = os.path.join(target, "exploded")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        src = os.path.join(aar_dir, name)
        out = os.path.join(exploded, name[:-4])
        stamp = os.path.join(out, ".stamp")
        newest = max(os.path.getmtime(src), os.path.getmtime(__file__))
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= newest):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libs_dir = os.path.join(out, "libs")
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith(".jar")]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
                        if (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")) \
                                or entry.endswith("module-info.class") or entry.endswith("/"):
                            continue
                        z.extract(entry, classes)
            open(stamp, "w").close()
        libs.append(out)
    return libs


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def copy_res(target, libs):
    """Copies each library's res into TARGET/lib-res/NAME, rewritten; returns the res dirs."""
    out_root = os.path.join(target, "lib-res")
    shutil.rmtree(out_root, ignore_errors=True)
    dirs = []
    for lib in libs:
        res = os.path.join(lib, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(out_root, os.path.basename(lib))
        for root, _, files in os.walk(res):
            for f in files:
                src = os.path.join(root, f)
                dst = os.path.join(dest, os.path.relpath(src, res))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if f.endswith(".xml"):
                    with open(src, encoding="utf-8") as fh:
                        text = fh.read()
                    for pattern, repl in REWRITES:
                        text = pattern.sub(repl, text)
                    text = fix_forward_ids(text)
                    with open(dst, "w", encoding="utf-8") as fh:
                        fh.write(text)
                else:
                    shutil.copyfile(src, dst)
        dirs.append(dest)
    return dirs


def fix_forward_ids(text):
    """A layout may name a sibling's id (layout_anchor, ...) before the sibling declares it: aapt1
    wants the first mention to create it, so each id a layout names becomes @+id at first mention."""
    if "@id/" not in text:
        return text
    return re.sub(r'="@id/([A-Za-z0-9_]+)"', r'="@+id/\1"', text)


def alias_lstar(gen):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, which aapt1 can't make (the
    attribute is API 31's, stripped above): each R that has the styleable gets that name as an alias
    of the library's own lStar index, so colour state lists inflate and find no lStar, as before API 31."""
    for root, _, names in os.walk(gen):
        if "R.java" in names:
            path = os.path.join(root, "R.java")
            text = open(path).read()
            alias = re.sub(r"(public static (?:final )?int )ColorStateListItem_lStar( = \w+;)",
                           r"\1ColorStateListItem_lStar\2\n        \1ColorStateListItem_android_lStar\2", text)
            if alias != text:
                open(path, "w").write(alias)


def main():
    target, app_main = sys.argv[1], os.path.abspath(sys.argv[2])
    libs = unpack(target)
    lib_res = copy_res(target, libs)
    packages = []
    for lib in libs:
        pkg = package_of(os.path.join(lib, "AndroidManifest.xml"))
        if pkg and pkg not in packages and pkg not in APP_PACKAGES:
            packages.append(pkg)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(app_main, "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_RES, "-J", gen, "-F", apk,
           "--extra-packages", ":".join(APP_PACKAGES[1:] + packages)]
    app_res = os.path.join(app_main, "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in lib_res:
        cmd += ["-S", d]
    assets = os.path.join(app_main, "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    alias_lstar(gen)
    config = os.path.join(target, "classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGES[0])


if __name__ == "__main__":
    main()
