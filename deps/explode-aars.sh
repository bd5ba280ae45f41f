#!/bin/bash
# Unpacks the AARs that Maven copied: each into target/aars-<kind>/<name>/ (resources, manifest),
# its classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes).
set -e
cd "$(dirname "$0")/target"
for kind in main test; do
  out=classes; [ $kind = test ] && out=test-classes
  mkdir -p $out aars-$kind
  for a in aar-$kind/*.aar; do
    [ -f "$a" ] || continue
    d=aars-$kind/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
    done
  done
done
exit 0
