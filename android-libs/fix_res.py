#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ (aar/<artifact>/res) to res/<artifact>/ in a form that Debian's aapt v1
(framework API 29) takes, and writes res/packages.txt: '<artifact> <package>' for every AAR, so that the app
build can give each library package its R class.

The changes are mechanical: attributes and resource dirs newer than API 29 go, and newer XML forms are
written in their older spelling."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]


def fix_values(text):
    text = re.sub(r'<attr name="android:lStar"[^>]*/>\s*', '', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>\s*', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


macros = {}
for art in sorted(os.listdir(src)):
    res = os.path.join(src, art, 'res')
    for root, _, files in os.walk(res) if os.path.isdir(res) else []:
        for f in files:
            if f.endswith('.xml'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[name] = value.strip()

packages = []
for art in sorted(os.listdir(src)):
    man = os.path.join(src, art, 'AndroidManifest.xml')
    if os.path.exists(man):
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if pkg:
            packages.append(f'{art} {pkg.group(1)}')
    res = os.path.join(src, art, 'res')
    if not os.path.isdir(res):
        continue
    out = os.path.join(dst, art)
    shutil.rmtree(out, ignore_errors=True)
    for d in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(out, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                shutil.copy(p, os.path.join(out, d, f))
                continue
            text = open(p, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            if d.startswith('values'):
                text = fix_values(text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                if d.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            open(os.path.join(out, d, f), 'w', encoding='utf-8').write(text)
os.makedirs(dst, exist_ok=True)
open(os.path.join(dst, 'packages.txt'), 'w').write('\n'.join(packages) + '\n')
