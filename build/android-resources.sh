#!/bin/bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#
# Input: target/aars/main.path and target/aars/test.path, written by
# maven-dependency-plugin:build-classpath (includeTypes=aar): the .aar files of the
# project, transitive ones included, in Maven's resolution order, ':'-separated.
#
#  1. explodes each AAR into target/aars/{main,test}/NNN-<file name>/
#  2. unzips its classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  3. merges assets (src/main/assets first, then the AARs') into target/aars/assets
#  4. runs Debian's aapt 1 over src/main/res + the AARs' res/ folders (app first, then the
#     AARs in Maven order, first match wins), writing
#       - R.java for the app package and every AAR package that has an R.txt
#         (target/generated-sources/r), all with the app's final ids
#       - target/resources.ap_, the binary resource APK Robolectric loads
#         (see src/test/config/com/android/tools/test_config.properties)
#
# Usage: android-resources.sh <basedir> <target-dir>
# Needs: aapt and android-framework-res (apt-get install -y aapt android-framework-res);
#        unzip if present, otherwise the JDK's jar tool.
set -euo pipefail
base=$1
target=$2
aars=$target/aars
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

rm -rf "$target/sources-in-build"   # refilled by the "sources-in-build" copy (pom.xml)
main_dirs=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out"
  rm -rf "${aars:?}/$scope"
  list=$aars/$scope.path
  [ -s "$list" ] || continue
  n=0
  mapfile -t files < <(tr ':' '\n' < "$list")
  for aar in "${files[@]}"; do
    [ -n "$aar" ] || continue
    n=$((n + 1))
    dir=$aars/$scope/$(printf '%03d' $n)-$(basename "$aar" .aar)
    extract "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$out"
    done
    [ $scope = main ] && main_dirs+=("$dir")
  done
  rm -f "$out/META-INF/MANIFEST.MF"
done

app_pkg=$(pkg_of "$manifest")
res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
pkgs=()
rm -rf "$aars/assets"; mkdir -p "$aars/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$aars/assets/"
for dir in "${main_dirs[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then
    cp -rn "$dir/assets/." "$aars/assets/"      # -n: the app's own assets win
  fi
  # a library needs its own R class if it declares resources (non-empty R.txt)
  pkg=$(pkg_of "$dir/AndroidManifest.xml")
  if [ -s "$dir/R.txt" ] && [ "$pkg" != "$app_pkg" ]; then
    pkgs+=("$pkg")
  fi
done
pkgs+=(com.meldeno.android.framework)   # the framework library's own R (src/main/res holds its attrs)
extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen"
echo "aapt: ${#main_dirs[@]} AARs, $(( ${#res_args[@]} / 2 )) res folders, R classes for $app_pkg and $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
aapt package -f -m --auto-add-overlay \
  --extra-packages "$extra" \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  -A "$aars/assets" \
  -J "$gen" \
  -F "$target/resources.ap_"
