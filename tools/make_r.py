#!/usr/bin/env python3
"""Writes the R classes of the build from the app's R.java that aapt made (argv[1]) into argv[2]
(argv[3]: the navigation graphs' folder; the others: packages):
- com.cyvalor.R, its nested classes made non-final so that other packages' R classes can extend them, and
  ColorStateListItem given back android:lStar (API 31), which androidx.core reads but aapt (API 29) cannot know;
- R.navigation, naming the graphs that aapt took in as xml resources (aapt v1 knows no navigation type);
- for each other package named (the libraries' and the app's sdk package), an R whose nested classes extend
  com.cyvalor.R's, since aapt merges every resource into the app's package, as Android's own build does."""
import os, re, sys

src, out, navdir, packages = sys.argv[1], sys.argv[2], sys.argv[3], sorted(set(sys.argv[4:]) - {'com.cyvalor'})
text = open(src, encoding='utf-8').read()
text = text.replace('public static final class', 'public static class')

LSTAR = 0x01010647
m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', text)
if m:
    ids = [int(x.strip(), 16) for x in m.group(1).split(',') if x.strip()]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = text.replace(m.group(0), 'public static final int[] ColorStateListItem = {' + ', '.join('0x%08x' % i for i in ids) + '};')

    def shift(mm):
        v = int(mm.group(2))
        return '%s%d;' % (mm.group(1), v + 1 if v >= pos else v)
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);', shift, text)
    text = text.replace('public static final int[] ColorStateListItem =',
                        'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem =' % pos)

graphs = sorted(f[:-4] for f in os.listdir(navdir) if f.endswith('.xml')) if os.path.isdir(navdir) else []
if graphs:
    nav = ''.join('        public static final int %s = xml.%s;\n' % (g, g) for g in graphs)
    text = text.rstrip()[:-1] + '    public static class navigation {\n%s    }\n}\n' % nav

os.makedirs(os.path.join(out, 'com', 'cyvalor'), exist_ok=True)
open(os.path.join(out, 'com', 'cyvalor', 'R.java'), 'w', encoding='utf-8').write(text)

nested = re.findall(r'public static class (\w+) \{', text)
for pkg in packages:
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join('    public static final class %s extends com.cyvalor.R.%s { private %s() {} }\n' % (n, n, n) for n in nested)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write(
        'package %s;\n\n/** R of %s: every resource is merged into com.cyvalor.R by aapt. */\npublic final class R {\n    private R() {}\n%s}\n' % (pkg, pkg, body))
