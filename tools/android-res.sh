#!/bin/bash
# Called by the pom (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:copy-dependencies
# has copied every AAR dependency to target/aar-files/<artifactId>-<version>.aar.
#  0. unzips each AAR to target/aar/<artifactId>-<version>/ and rewrites aapt2-only resource syntax
#     (tools/Aapt2To1.java; set AAPT_RAW=1 to skip and see aapt's raw errors)
#  1. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac/kotlinc/surefire see them;
#  2. runs Debian's aapt (v1) on src/main/res + every AAR's res/ and writes
#     target/generated-sources/r/**/R.java (app + one R per AAR package) and target/resources.ap_ .
#  AAPT_EXTRA_INCLUDES="a.apk b.apk" adds further -I packages.
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=$BASEDIR/target
AARS=$TARGET/aar
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

mkdir -p "$CLASSES" "$GEN" "$AARS"
shopt -s nullglob

# 0. unzip (only new/changed AARs)
fresh=()
for f in "$TARGET"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    [ -d "$d/res" ] && fresh+=("$d/res")
  fi
done
# the app's own res is copied so that it gets the same rewrite
rm -rf "$TARGET/app-res"; cp -r "$BASEDIR/src/main/res" "$TARGET/app-res"; fresh+=("$TARGET/app-res")
if [ -z "${AAPT_RAW:-}" ]; then java "$BASEDIR/tools/Aapt2To1.java" "${fresh[@]}"; fi

# 1. classes + 2. collect -S dirs and packages
res_args=(-S "$TARGET/app-res")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$CLASSES"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=
  [ -f "$d/AndroidManifest.xml" ] && pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# assets: AARs' then the app's (app wins) merged into one dir, packaged into the .ap_ with -A
# (Robolectric 4.18.1 reads assets from android_resource_apk; it ignores android_merged_assets)
rm -rf "$TARGET/merged-assets"; mkdir -p "$TARGET/merged-assets"
for a in "$AARS"/*/assets "$BASEDIR/src/main/assets"; do [ -d "$a" ] && cp -r "$a"/. "$TARGET/merged-assets"/; done
assets_args=(); [ -n "$(ls -A "$TARGET/merged-assets")" ] && assets_args=(-A "$TARGET/merged-assets")
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
includes=(-I "$FRAMEWORK")
for x in ${AAPT_EXTRA_INCLUDES:-}; do includes+=(-I "$x"); done
echo "aapt package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST ${res_args[*]} ${assets_args[*]:-} ${includes[*]} -J $GEN --extra-packages $extra -F $TARGET/resources.ap_"
set +e
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" ${assets_args[@]+"${assets_args[@]}"} "${includes[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$TARGET/resources.ap_" 2>&1 | grep -v 'is beyond type entryCount'
rc=${PIPESTATUS[0]}
exit "$rc"
