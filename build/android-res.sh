#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
#  1. Unpacks every AAR listed in $AAR_LIST (one colon-separated line, written by
#     dependency:build-classpath -DincludeTypes=aar): classes.jar and libs/*.jar are extracted
#     into $CLASSES (target/classes, so kotlinc, javac and surefire all see them);
#     res/, AndroidManifest.xml and R.txt into $BUILD/aar/<name>/.
#  2. Runs aapt (v1, Debian package "aapt") over $RES + every AAR's res/, linked against $FRAMEWORK
#     (Debian's framework-res.apk): writes the resource apk $BUILD/resources.ap_ (for Robolectric)
#     and, from aapt's R.txt (via r-classes.pl), R.java for the app package, for each
#     $EXTRA_PACKAGES (colon-separated) and for every AAR package that has an R.txt.
# ANDROID_JAR (optional): the android-all jar of the runtime; its android.R$attr ids fill in the
#   styleable entries for android attrs that $FRAMEWORK lacks (e.g. ColorStateListItem_android_lStar)
# Needs bash, unzip, perl and aapt.
set -euo pipefail
: "${AAR_LIST:?}" "${BUILD:?}" "${CLASSES:?}" "${FRAMEWORK:?}" "${MANIFEST:?}" "${RES:?}"
ASSETS=${ASSETS:-}; EXTRA_PACKAGES=${EXTRA_PACKAGES:-}; EXTRA_RES=${EXTRA_RES:-}
for t in aapt unzip perl; do
  command -v $t >/dev/null || { echo "android-res.sh: $t not found (apt-get install -y aapt unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: framework $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# aapt v1 (Android 10) rejects some things that newer AARs (built by aapt2) contain:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <macro> (material >= 1.8)           -> every @macro/x replaced by its value, macros dropped
#  <attr format=".." name="android:x"> -> <attr name="android:x"> (constraintlayout 2.1)
#  <dimen name="x">30%</dimen>         -> <item name="x" type="dimen">30%</item>
#  "@id/x" used before "@+id/x" in the same layout (material 1.9) -> "@+id/x"
# and what the framework of -I (API 29) lacks ($fwinfo: its API level and attr names): res dirs
# qualified -vNN above that API are dropped; <attr name="android:X"/> of attrs it does not define
# are dropped from <declare-styleable>; r-classes.pl puts those entries back with the runtime's ids.
fixup_res() {
  perl -e '
    use strict; use File::Path qw(rmtree); my ($res, $fw) = @ARGV; my (%m, %fa, $api);
    open my $fh, "<", $fw or die "$fw: $!";
    while (<$fh>) { chomp; next if /^#/; if (/^api (\d+)$/) { $api = $1 } else { $fa{$_} = 1 } }
    close $fh;
    for my $dir (glob("$res/*")) { rmtree($dir) if $dir =~ m{-v(\d+)$} && $1 > $api; }
    my @files = glob("$res/*/*.xml");
    for my $f (grep { m{/values[^/]*/} } @files) {
      open my $h, "<", $f or die "$f: $!"; local $/; my $s = <$h>; close $h;
      while ($s =~ m{<macro name="([^"]+)">(.*?)</macro>}gs) { $m{$1} = $2; }
    }
    for my $f (@files) {
      open my $h, "<", $f or die "$f: $!"; local $/; my $s = <$h>; close $h; my $o = $s;
      $s =~ s{<macro name="[^"]+">.*?</macro>\s*}{}gs;
      for (1..5) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@MACRO/$1"}ge; }
      $s =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
      $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      $s =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
      $s =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/};
      $s =~ s{\s*<attr name="android:(\w+)"\s*/>}{$fa{$1} ? $& : ""}ge;
      if ($s ne $o) { open my $w, ">", $f or die "$f: $!"; print $w $s; close $w; }
    }' "$1" "$fwinfo"
}
fwinfo="$BUILD/aapt/framework-attrs.txt"
mkdir -p "$BUILD/aapt"
if [ ! -s "$fwinfo" ] || [ "$FRAMEWORK" -nt "$fwinfo" ] || [ "$(head -1 "$fwinfo")" != "# $FRAMEWORK" ]; then
  { echo "# $FRAMEWORK"
    aapt dump badging "$FRAMEWORK" | sed -n "s/^package: name='android' versionCode='\([0-9]*\)'.*/api \1/p"
    aapt dump resources "$FRAMEWORK" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p'
  } > "$fwinfo"
  grep -q '^api [0-9]' "$fwinfo" || { echo "android-res.sh: cannot read API level of $FRAMEWORK" >&2; exit 1; }
fi

aardir="$BUILD/aar"
mkdir -p "$aardir" "$CLASSES"
mapfile -t aars < <(tr ':' '\n' < "$AAR_LIST" | sed '/^$/d')
res_args=(-S "$RES")
for r in $(tr ':' ' ' <<< "$EXTRA_RES"); do [ -d "$r" ] && res_args+=(-S "$r"); done
libs=()
for f in "${aars[@]}"; do
  v=$(basename "$(dirname "$f")"); a=$(basename "$(dirname "$(dirname "$f")")")
  g=$(basename "$(dirname "$(dirname "$(dirname "$f")")")")
  d="$aardir/$g-$a-$v"
  if [ ! -e "$d/.done" ] || [ "$f" -nt "$d/.done" ] || [ "$fwinfo" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qqo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -s "$j" ] || continue
      unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' -d "$CLASSES" 2>/dev/null || [ $? -eq 11 ]
    done
    # As an Android build's Jetifier does: ARouter sets a fragment route's extras as the arguments
    # of an androidx Fragment (its class names the pre-AndroidX support Fragment).
    case "$f" in */arouter-api/*) perl -0777 -pi -e 's{\x00\x1Fandroid/support/v4/app/Fragment}{\x00\x1Eandroidx/fragment/app/Fragment}g' \
      "$CLASSES/com/alibaba/android/arouter/launcher/_ARouter.class" ;; esac
    if [ -d "$d/res" ]; then fixup_res "$d/res"; fi
    touch "$d/.done"
  fi
  case "$f" in */com/android/support/*|*/android/arch/*) continue ;; esac  # pre-AndroidX: classes only
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # its classes use <its package>.R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then libs+=("$p=$d/R.txt"); fi
  fi
done
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

asset_args=()
if [ -n "$ASSETS" ] && [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
tmp="$BUILD/aapt/out"; rm -rf "$tmp"; mkdir -p "$tmp/java" "$tmp/sym"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" \
  -J "$tmp/java" --output-text-symbols "$tmp/sym" -F "$BUILD/resources.ap_"

# R.java without aapt's javadoc: the app package and $EXTRA_PACKAGES get every symbol,
# each library package only the symbols of its R.txt
rdir="$BUILD/generated-sources/r"
rm -rf "$rdir"; mkdir -p "$rdir"
targets=("$app"); if [ -n "$EXTRA_PACKAGES" ]; then targets+=($(tr ':' ' ' <<< "$EXTRA_PACKAGES")); fi
for l in "${libs[@]}"; do
  case " ${targets[*]} " in *" ${l%%=*} "*) ;; *) targets+=("$l") ;; esac
done
ANDROID_JAR="${ANDROID_JAR:-}" JAVAP="${JAVAP:-javap}" \
  perl "$(dirname "$0")/r-classes.pl" "$tmp/sym/R.txt" "$rdir" "${targets[@]}"
echo "android-res.sh: ${#aars[@]} AARs unpacked; resources.ap_ and R.java for ${#targets[@]} packages written"
