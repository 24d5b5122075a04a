#!/usr/bin/env bash
# Takes the classes out of every unpacked AAR (target/aar-files/<artifact>.aar: classes.jar and libs/*.jar) into target/classes,
# and makes each library's res/ ready for Debian's aapt (API 29), which the app build then reads from target/res/<artifact>.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
cd "$here/target"
[ -f classes/.merged ] && [ classes/.merged -nt ../pom.xml ] && exit 0
mkdir -p classes res aar
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  rm -rf "aar/$name" && mkdir -p "aar/$name"
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'AndroidManifest.xml' 'res/*' -d "aar/$name" 2>/dev/null || true
done
for dir in aar/*/; do
  name=$(basename "$dir")
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] || continue
    tmp=$(mktemp -d)
    unzip -qo "$jar" -d "$tmp"
    # Kotlin reads every META-INF/*.kotlin_module; two libraries may use the same file name
    for m in "$tmp"/META-INF/*.kotlin_module; do
      [ -f "$m" ] && mv "$m" "${m%.kotlin_module}-$name.kotlin_module"
    done
    cp -r "$tmp"/. classes/
    rm -rf "$tmp"
  done
done
python3 "$here/fix_res.py" aar res
touch classes/.merged
