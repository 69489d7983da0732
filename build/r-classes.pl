#!/usr/bin/perl
# Writes R.java classes from aapt's R.txt (--output-text-symbols), as AGP does for an app:
#   perl r-classes.pl <app R.txt> <out dir> <package>[=<library R.txt>] ...
# A package given with a library's R.txt gets only the symbols listed there (the library's
# own and its dependencies' resources), with the app's final values; a package given
# alone gets every symbol.
use strict; use warnings;
my ($appR, $out, @targets) = @ARGV;
my (%val, @order);
my %kids;   # styleable array name -> its index entries, as in R.txt
open my $h, '<', $appR or die "$appR: $!";
my $arr;
while (<$h>) {
  chomp; next unless /^(int(?:\[\])?) (\w+) (\w+) (.*)$/;
  my $k = "$2 $3"; push @order, $k unless exists $val{$k}; $val{$k} = [$1, $4];
  if ($2 eq 'styleable') { if ($1 eq 'int[]') { $arr = $3 } elsif (defined $arr) { push @{ $kids{$arr} }, $3 } }
}
close $h;

# Styleable entries of android attrs that aapt's framework (-I) lacks but a library's R.txt names
# (androidx.core: ColorStateListItem_android_lStar): put back, with the id that the runtime's
# android.R.attr has ($ANDROID_JAR, read with javap), keeping each array sorted by id.
my %missing;   # styleable -> [attr names]
for my $t (@targets) {
  my (undef, $libR) = split /=/, $t, 2; next unless defined $libR;
  open my $l, '<', $libR or die "$libR: $!"; my $la;
  while (<$l>) {
    if (/^int\[\] styleable (\w+) /) { $la = $1; next; }
    next unless defined $la && /^int styleable (\w+) / && substr($1, 0, length($la) + 9) eq "${la}_android_";
    my $at = substr($1, length($la) + 9);
    push @{ $missing{$la} }, $at if exists $val{"styleable $la"} && !exists $val{"styleable $1"} && !grep { $_ eq $at } @{ $missing{$la} || [] };
  }
  close $l;
}
if (%missing) {
  my $jar = $ENV{ANDROID_JAR} or die "r-classes.pl: styleable android attrs missing from aapt's framework ("
    . join(' ', map { "$_: @{$missing{$_}}" } sort keys %missing) . "); set ANDROID_JAR\n";
  my %id;
  open my $j, '-|', $ENV{JAVAP} || 'javap', '-constants', '-cp', $jar, 'android.R$attr' or die "javap: $!";
  while (<$j>) { $id{$1} = $2 if /static final int (\w+) = (-?\d+);/; }
  close $j or die "javap failed on $jar\n";
  for my $s (sort keys %missing) {
    my @kid = @{ $kids{$s} || [] };
    my @v = map { hex } ($val{"styleable $s"}[1] =~ /0x[0-9a-fA-F]+/g);
    my @e = map { [ $v[ $val{"styleable $_"}[1] ], $_ ] } @kid;
    for my $at (@{ $missing{$s} }) {
      if (!exists $id{$at}) { warn "r-classes.pl: android.R.attr.$at not in $jar, ${s}_android_$at left out\n"; next; }
      my $k = "styleable ${s}_android_$at"; push @e, [ $id{$at}, "${s}_android_$at" ];
      push @order, $k; $val{$k} = ['int', 0];
      print STDERR "r-classes.pl: R.styleable.${s}_android_$at = android.R.attr.$at (", sprintf("0x%08x", $id{$at}), "), not in aapt's framework\n";
    }
    @e = sort { $a->[0] <=> $b->[0] } @e;
    $val{"styleable $s"}[1] = '{ ' . join(', ', map { sprintf '0x%08x', $_->[0] } @e) . ' }';
    for my $i (0 .. $#e) { $val{"styleable $e[$i][1]"}[1] = $i; }
  }
}

for my $t (@targets) {
  my ($pkg, $libR) = split /=/, $t, 2;
  my @keys;
  if (defined $libR) {
    my %seen;
    open my $l, '<', $libR or die "$libR: $!";
    while (<$l>) { next unless /^int(?:\[\])? (\w+) (\w+) /; my $k = "$1 $2"; push @keys, $k if exists $val{$k} && !$seen{$k}++; }
    close $l;
  } else { @keys = @order; }
  my %byType; push @{ $byType{(split / /, $_)[0]} }, $_ for @keys;
  (my $sub = $pkg) =~ s{\.}{/}g; my $dir = "$out/$sub";
  system('mkdir', '-p', $dir) == 0 or die;
  open my $w, '>', "$dir/R.java" or die "$dir/R.java: $!";
  print $w "/* generated from aapt R.txt by r-classes.pl */\npackage $pkg;\n\npublic final class R {\n";
  for my $type (sort keys %byType) {
    print $w "  public static final class $type {\n";
    for my $k (@{ $byType{$type} }) {
      my ($jt, $v) = @{ $val{$k} }; my $name = (split / /, $k)[1];
      $v =~ s/^\{\s*(.*?)\s*\}$/{ $1 }/;
      print $w "    public static final $jt $name = $v;\n";
    }
    print $w "  }\n";
  }
  print $w "}\n";
  close $w;
}
