#!/usr/bin/env bash
# Android resource + AAR step for a Maven build (called by exec-maven-plugin in generate-sources).
#
#   android-res.sh BASEDIR APP_PACKAGE
#
# Also copies src/main/java, less the files named in left-out.txt, to target/src-main, the build's source root.
#
# Inputs (written just before by maven-dependency-plugin:build-classpath):
#   target/aar/main.list  AAR files of compile+runtime scope, ':'-separated, in Maven's order
#   target/aar/test.list  AAR files of test scope only (e.g. androidx.test:monitor from Robolectric)
# Does:
#   1. unzips each AAR to target/aar/<name>/, drops resource dirs that API 29's aapt can't compile
#      (qualifier -v30 and above) and patches the few base resources that name newer framework attrs;
#   2. copies each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes
#      (test), so javac, kotlinc and surefire see them: Maven itself never puts an AAR on a class path;
#   3. runs Debian's aapt over src/main/res + every AAR's res (overlays, app first), writing the
#      app's R.java and the resource APK target/app-res.ap_, then an R.java for every AAR package
#      that has an R.txt, holding that AAR's symbols with the app's ids (target/generated-sources/r);
#   4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd)
PKG=${2:?app package}
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk

# --- 0. tools (Debian: aapt = Android 10's aapt, framework-res.apk = API 29) ---------------------
if ! command -v aapt >/dev/null || [ ! -f "$FW" ] || ! command -v unzip >/dev/null; then
  echo "android-res.sh: installing aapt android-framework-res unzip (apt-get)" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip >/dev/null 2>&1 ||
    { apt-get update -qq && apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip >/dev/null; }
fi

# --- 0b. sources: src/main/java less the files that left-out.txt lists (they don't compile yet) ----
SRCM=$T/src-main
rm -rf "$SRCM" && mkdir -p "$T" && cp -r "$BASE/src/main/java" "$SRCM"
while read -r f _; do
  case "$f" in ''|'#'*) ;; *) rm -f "$SRCM/$f" ;; esac
done < "$BASE/left-out.txt"

# --- 1+2. unpack AARs -------------------------------------------------------------------------
# Make an AAR's res/ (compiled for aapt2 and a newer SDK) digestible for API 29's aapt1.
fix_res() {
  local res=$1 f macros
  # a) resources for API 30+ (values-v31, color-v31, ...) name attrs that framework-res 29 lacks: drop them.
  find "$res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  # b) aapt2-only <macro>: inline every @macro/NAME reference, then drop the definitions.
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_.])|\2\\1|g#' || true)
  if [ -n "$macros" ]; then
    grep -rlE '@macro/|<macro ' "$res" | while read -r f; do
      sed -i -E "$macros" "$f"; sed -i -E "$macros" "$f"   # twice: macros may name macros
      sed -i -E '/<macro name=/d' "$f"
    done
  fi
  for f in $(find "$res" -path '*/values*' -name '*.xml'); do
    # c) aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    # d) android:lStar (API 31) in a base declare-styleable: keep the R field name
    #    (R.styleable.X_android_lStar, read by core's ColorStateListInflaterCompat) via a local attr.
    # e) format="..." on an android: attr reads to aapt1 as a re-definition of a framework attr: drop it;
    #    a <dimen> holding a fraction (30%) must be spelled as an <item format="fraction"> for aapt1.
    sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
           -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
           -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
           -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
           -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' "$f"
    # f) the same attr listed twice in one declare-styleable (aapt2 tolerates it, aapt1 doesn't): keep the first.
    if grep -q '<declare-styleable' "$f"; then
      awk '/<declare-styleable/ {ins=1; delete seen}
           /<\/declare-styleable>/ {ins=0}
           ins && /<attr / && /\/>/ { n=$0; sub(/.*name="/, "", n); sub(/".*/, "", n); if (n in seen) next; seen[n]=1 }
           {print}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    fi
  done
  # g) android:lStar="..." in XML files (color state lists): core reads app:lStar just the same.
  { grep -rl 'android:lStar=' "$res" || true; } | while read -r f; do sed -i 's#android:lStar=#app:lStar=#g' "$f"; done
  # h) layouts that name an id before its @+id (aapt2 allows it, aapt1 doesn't): declare on use.
  { grep -rl '"@id/' "$res"/layout* 2>/dev/null || true; } | while read -r f; do sed -i 's#"@id/#"@+id/#g' "$f"; done
}

DIRS=()
unpack() { # $1 = list file, $2 = class output dir; appends the unpacked dirs to DIRS, in list order
  local list=$1 classes=$2 aar name d j
  mkdir -p "$classes"
  [ -s "$list" ] || return 0
  for aar in $(tr ':' ' ' < "$list"); do
    name=$(basename "$aar" .aar)
    d=$T/aar/$name
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
      [ -d "$d/res" ] && fix_res "$d/res"
      touch "$d/.unpacked"
    fi
    if [ ! -f "$classes/.aar-$name" ] || [ "$d/.unpacked" -nt "$classes/.aar-$name" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
      done
      touch "$classes/.aar-$name"
    fi
    DIRS+=("$d")
  done
}
unpack "$T/aar/main.list" "$T/classes"
MAIN=("${DIRS[@]}")
unpack "$T/aar/test.list" "$T/test-classes"

# --- 3. aapt ----------------------------------------------------------------------------------
# App res first, then the AARs' res as overlays in Maven's order (dependents before dependencies).
RDIR=$T/generated-sources/r
APK=$T/app-res.ap_
args=(-S "$BASE/src/main/res")
for d in ${MAIN[@]+"${MAIN[@]}"}; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
# Skip when neither the AAR list nor the app's res/manifest changed since the last run.
STAMP=$T/aar/aapt-inputs.list
if [ -f "$APK" ] && [ -d "$RDIR" ] && cmp -s "$T/aar/main.list" "$STAMP" &&
   [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -newer "$APK" -print -quit)" ]; then
  echo "android-res.sh: resources up to date"
else
  rm -rf "$RDIR" "$T/aar/r-txt" && mkdir -p "$RDIR" "$T/aar/r-txt"
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${args[@]}" \
    --extra-packages com.caltalio.android.sdk.cointech \
    -J "$RDIR" --output-text-symbols "$T/aar/r-txt" -F "$APK.tmp"
  # R for each library that has an R.txt: only its own symbols (as AGP does), with the app's final ids.
  # (aapt --extra-packages would give every library the app's full R: 27 x 2.5 MB of source here.)
  for d in ${MAIN[@]+"${MAIN[@]}"}; do
    [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && [ ! -f "$RDIR/${p//.//}/R.java" ] || continue
    mkdir -p "$RDIR/${p//.//}"
    awk -v pkg="$p" '
      NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
      { k = $2 " " $3
        v = (k in val) ? val[k] : ($1 == "int[]" ? "{ }" : "0")
        if (!($2 in body)) order[++nc] = $2
        body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
      END { printf "package %s;\n\npublic final class R {\n", pkg
            for (i = 1; i <= nc; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
            print "}" }' "$T/aar/r-txt/R.txt" "$d/R.txt" > "$RDIR/${p//.//}/R.java"
  done
  mv "$APK.tmp" "$APK"
  cp "$T/aar/main.list" "$STAMP"
fi

# --- 4. Robolectric's build-system hook -------------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
EOF
