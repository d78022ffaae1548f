#!/usr/bin/env bash
# Android resources and AAR libraries for a Maven build (no Gradle, no SDK).
# Run by exec-maven-plugin in generate-sources, right after
# dependency:copy-dependencies has copied every AAR the project depends on
# (transitive ones too) to target/aar/<scope>/<groupId>.<artifactId>-<version>.aar
#  1. unpacks each AAR to target/aar-x/<scope>/<name>/
#  2. unzips its classes.jar and libs/*.jar into target/classes
#     (test-scope AARs such as androidx.test:monitor: into target/test-classes)
#  3. runs aapt once over the app's res and every AAR's res: R.java for the app
#     and for each library package that has resources (their code uses their own
#     R class), resources into target/resources.ap_
#  4. writes com/android/tools/test_config.properties (Robolectric, binary resources)
# Needs bash, a JDK (jar), and Debian's aapt + android-framework-res.
set -euo pipefail

P=$(cd "$(dirname "$0")/.." && pwd)               # project directory
T=$(mkdir -p "${1:-$P/target}" && cd "${1:-$P/target}" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR=jar; [ -x "${JAVA_HOME:-}/bin/jar" ] && JAR=$JAVA_HOME/bin/jar
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "need Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }

AP=$T/resources.ap_ GEN=$T/generated-sources/r MANIFEST=$P/src/main/AndroidManifest.xml
res=(-S "$P/src/main/res") pkgs=() changed=0

for scope in compile test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  aars=(); for a in "$T/aar/$scope"/*.aar; do [ -f "$a" ] && aars+=("$a"); done
  state=$( ((${#aars[@]})) && cd "$T/aar/$scope" && cksum -- "${aars[@]##*/}" || true)
  if [ "$state" != "$(cat "$out/.aar-state" 2>/dev/null)" ]; then
    # first build, or the AAR set changed: drop stale library classes, unpack again
    [ -f "$out/.aar-state" ] && rm -rf "$out"
    rm -rf "$T/aar-x/$scope" && mkdir -p "$out"
    for a in "${aars[@]}"; do
      d=$T/aar-x/$scope/$(basename "$a" .aar)
      mkdir -p "$d" && (cd "$d" && "$JAR" xf "$a")
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$out" && "$JAR" xf "$j"); fi
      done
    done
    echo "$state" > "$out/.aar-state"
    changed=1
  fi
  # copy-dependencies brings the current set again next build; no stale leftovers
  rm -f "${aars[@]}"
done

for d in "$T"/aar-x/compile/*/; do
  [ -d "$d/res" ] && res+=(-S "${d}res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p;T;q' "$d/AndroidManifest.xml")")
  fi
done
inputs=("$MANIFEST" "$P/src/main/res"); [ -d "$P/src/main/assets" ] && inputs+=("$P/src/main/assets")

if [ "$changed" = 0 ] && [ -f "$AP" ] && [ -d "$GEN" ] &&
   [ -z "$(find "${inputs[@]}" -newer "$AP" -print -quit)" ]; then
  echo "aapt: up to date"
else
  extra=(); ((${#pkgs[@]})) && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
  assets=(); [ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
  rm -rf "$GEN" && mkdir -p "$GEN"
  echo "aapt: $(( ${#res[@]} / 2 )) res dirs; ${extra[*]}"
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$GEN" -F "$AP" "${extra[@]}"
fi

mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$MANIFEST" "$AP" \
  > "$T/test-classes/com/android/tools/test_config.properties"
