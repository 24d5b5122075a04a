#!/usr/bin/env bash
# Run by the app build (app/pom.xml, generate-sources):
#  1. copies src/main/java to app/target/src, less the paths that build-excludes.txt lists (files that do not compile yet);
#  2. with Debian's aapt, packages src/main/res (navigation graphs as xml), src/main/assets and the libraries' res/ (android-libs/target/res) into
#     app/target/app.ap_ for Robolectric, and writes the R classes to app/target/gen (tools/make_r.py).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$root/app/target
libres=$root/android-libs/target/res
mkdir -p "$out"

rm -rf "$out/src" && cp -r "$root/src/main/java" "$out/src"
{ grep -v '^\s*\(#\|$\)' "$root/build-excludes.txt" || true; } | while read -r path _; do rm -rf "${out:?}/src/$path"; done

inputs=("$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$libres/packages.txt" "$root/tools")
[ -d "$root/src/main/assets" ] && inputs+=("$root/src/main/assets")
if [ -f "$out/app.ap_" ] && [ -f "$out/gen/com/cyvalor/R.java" ] && [ -z "$(find "${inputs[@]}" -newer "$out/app.ap_" | head -1)" ]; then exit 0; fi

# Debian's aapt (v1) has no navigation resource type: the graphs go in as xml resources, and make_r.py gives R.navigation
rm -rf "$out/res" && cp -r "$root/src/main/res" "$out/res"
if [ -d "$out/res/navigation" ]; then
  mkdir -p "$out/res/xml" && mv "$out/res/navigation/"* "$out/res/xml/" && rmdir "$out/res/navigation"
  { grep -rl '@navigation/' "$out/res" || true; } | xargs -r sed -i 's|@navigation/|@xml/|g'
fi
# aapt v1 takes no forward reference to an id that a later element declares
{ grep -rl '"@id/' "$out/res" || true; } | xargs -r sed -i 's|"@id/|"@+id/|g'
args=(-S "$out/res")
for d in "$libres"/*/; do args+=(-S "$d"); done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
rm -rf "$out/gen" "$out/gen-r" && mkdir -p "$out/gen-r"
aapt package -f -m -J "$out/gen-r" -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay -F "$out/app.ap_"
python3 "$root/tools/make_r.py" "$out/gen-r/com/cyvalor/R.java" "$out/gen" "$root/src/main/res/navigation" \
  $(cut -d' ' -f2 "$libres/packages.txt") com.cyvalor.sdk
