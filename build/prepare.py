#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Joins the sources: copies src/main/java, less the files named in build/pending.txt, to target/joined-src.
2. Unpacks every AAR the pom names into target/aars, its classes into target/classes (test AARs into
   target/test-classes), never over a class that is already there.
3. Rewrites the AAR resources that Debian's aapt (v1) can't read, and makes R with aapt from
   src/main/res, the stand-ins' resources (stubs/res/<package>) and the AARs' resources.
4. Writes com/android/tools/test_config.properties, through which Robolectric finds the resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
REPO = sys.argv[1] if len(sys.argv) > 1 else os.path.expanduser('~/.m2/repository')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def join_sources():
    src = os.path.join(ROOT, 'src/main/java')
    pending = set()
    pending_file = os.path.join(ROOT, 'build/pending.txt')
    if os.path.exists(pending_file):
        pending = {l.strip() for l in read(pending_file).splitlines() if l.strip() and not l.startswith('#')}
    out = os.path.join(TARGET, 'joined-src')
    wanted = set()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel not in pending:
                wanted.add(rel)
    for d, _, files in os.walk(out):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), out)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


def pom_aars():
    pom = read(os.path.join(ROOT, 'pom.xml'))
    aars = []
    for dep in re.findall(r'<dependency>(.*?)</dependency>', pom, re.S):
        if '<type>aar</type>' not in dep:
            continue
        g, a, v = (re.search(r'<%s>(.*?)</%s>' % (k, k), dep).group(1) for k in ('groupId', 'artifactId', 'version'))
        scope = re.search(r'<scope>(.*?)</scope>', dep)
        aars.append((g, a, v, scope.group(1) if scope else 'compile'))
    return aars


def dependents_first(aars):
    """Orders the AARs so that each comes before the AARs its POM depends on (aapt: first -S wins)."""
    names = {(g, a) for g, a, _, _ in aars}
    deps = {}
    for g, a, v, _ in aars:
        pom = os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
        text = read(pom) if os.path.exists(pom) else ''
        found = re.findall(r'<dependency>\s*<groupId>(.*?)</groupId>\s*<artifactId>(.*?)</artifactId>', text)
        deps[(g, a)] = [d for d in found if d in names and d != (g, a)]
    order, seen = [], set()

    def visit(n):
        if n in seen:
            return
        seen.add(n)
        for d in deps[n]:
            visit(d)
        order.append(n)
    for g, a, _, _ in aars:
        visit((g, a))
    rank = {n: i for i, n in enumerate(reversed(order))}
    return sorted(aars, key=lambda x: rank[(x[0], x[1])])


def extract_classes(jar, dest, extracted):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir() or info.filename.startswith('META-INF/') and info.filename.endswith(('.SF', '.RSA', '.DSA')):
                continue
            path = os.path.join(dest, info.filename)
            extracted.add(os.path.relpath(path, TARGET))
            if os.path.exists(path):
                continue
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with z.open(info) as s, open(path, 'wb') as t:
                shutil.copyfileobj(s, t)


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return text


def unpack_aars(aars):
    base = os.path.join(TARGET, 'aars')
    listing = '\n'.join('%s:%s:%s:%s' % x for x in aars)
    marker = os.path.join(base, 'list.txt')
    fresh = not os.path.exists(marker) or read(marker) != listing or not os.path.exists(os.path.join(base, 'extracted.txt'))
    if fresh:
        for d in ('classes', 'test-classes', 'aars'):
            shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    unpacked = []
    extracted_list = os.path.join(base, 'extracted.txt')
    extracted = set() if fresh else set(read(extracted_list).splitlines())
    for g, a, v, scope in aars:
        d = os.path.join(base, '%s.%s' % (g, a))
        if fresh:
            with zipfile.ZipFile(os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.aar' % (a, v))) as z:
                z.extractall(d)
            dest = os.path.join(TARGET, 'test-classes' if scope == 'test' else 'classes')
            jars = [os.path.join(d, 'classes.jar')]
            libs = os.path.join(d, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    extract_classes(jar, dest, extracted)
            res = os.path.join(d, 'res')
            if os.path.isdir(res):
                for rd, _, files in os.walk(res):
                    for name in files:
                        p = os.path.join(rd, name)
                        if name.endswith('.xml'):
                            text = read(p)
                            fixed = fix_values(text) if os.path.basename(rd).startswith('values') else text
                            if fixed != text:
                                write(p, fixed)
        package = re.search(r'package="([^"]+)"', read(os.path.join(d, 'AndroidManifest.xml'))).group(1)
        unpacked.append((d, package, scope))
    write(marker, listing)
    write(extracted_list, '\n'.join(sorted(extracted)))
    # classes compiled by an earlier build go, so that no file compiles against a class the build no longer makes
    for d in ('classes', 'test-classes'):
        for rd, _, files in os.walk(os.path.join(TARGET, d)):
            for name in files:
                if name.endswith('.class') and os.path.relpath(os.path.join(rd, name), TARGET) not in extracted:
                    os.remove(os.path.join(rd, name))
    return unpacked


def make_r(unpacked):
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    packages = []
    stubs_res = os.path.join(ROOT, 'stubs/res')
    if os.path.isdir(stubs_res):
        for package in sorted(os.listdir(stubs_res)):
            res_dirs.append(os.path.join(stubs_res, package))
            packages.append(package)
    for d, package, scope in unpacked:
        if scope == 'test':
            continue
        packages.append(package)
        if os.path.isdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
    # aapt v1 fails on forward @id references inside library layouts: declare every @+id name first
    ids = set()
    for r in res_dirs[1:]:
        for rd, _, files in os.walk(r):
            for name in files:
                if name.endswith('.xml'):
                    ids.update(re.findall(r'@\+id/([\w.]+)', read(os.path.join(rd, name))))
    ids_dir = os.path.join(TARGET, 'aapt-ids')
    write(os.path.join(ids_dir, 'values/ids.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n'
          % ''.join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    res_dirs.append(ids_dir)
    gen = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_package = 'com.share.healthyproject'
    extra = sorted({p for p in packages if p != app_package})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--extra-packages', ':'.join(extra), '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml')]
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    write(os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties'),
          'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
          % (os.path.join(TARGET, 'resources.ap_'), os.path.join(ROOT, 'src/main/AndroidManifest.xml'), app_package))


def main():
    os.makedirs(TARGET, exist_ok=True)
    join_sources()
    make_r(unpack_aars(dependents_first(pom_aars())))


if __name__ == '__main__':
    main()
