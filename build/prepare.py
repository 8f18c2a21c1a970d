#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (exec-maven-plugin).

1. Unpacks each AAR that dependency:copy-dependencies left in target/aars: classes.jar and libs/*.jar
   into target/classes, res/ (cleaned for Debian's aapt v1) into target/aar-res.
2. Runs aapt v1 over src/main/res and the AAR res: the app's R and, for every package named in
   build/r-packages.txt and every AAR package, an R that extends it (compiled by javac straight into
   target/classes), and target/resources.ap_, which Robolectric loads through test_config.properties.
3. Lays the sources that are in the build (src/main/java and stubs/, less build/excluded.txt)
   into target/src-build, which kotlinc and javac compile.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = '0x01010647'


def sh(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    return r.returncode, r.stdout + r.stderr


def unpack_aars():
    done = os.path.join(T, 'aar-stamp')
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    key = '\n'.join(os.path.basename(a) for a in aars)
    if os.path.exists(done) and open(done).read() == key:
        return
    classes = os.path.join(T, 'classes')
    shutil.rmtree(os.path.join(T, 'aar-res'), ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                tmp = os.path.join(T, 'tmp.jar')
                open(tmp, 'wb').write(z.read(jar))
                with zipfile.ZipFile(tmp) as j:
                    for m in j.namelist():
                        if m.endswith('/') or m.startswith('META-INF/versions/') or m == 'module-info.class':
                            continue
                        dest = os.path.join(classes, m)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(j.read(m))
                os.remove(tmp)
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace') if 'AndroidManifest.xml' in names else ''
            pkg = re.search(r'package="([^"]+)"', manifest)
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if pkg and res:
                base = os.path.join(T, 'aar-res', name)
                for n in res:
                    dest = os.path.join(base, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    open(dest, 'wb').write(z.read(n))
                open(os.path.join(base, 'package'), 'w').write(pkg.group(1))
    for d in glob.glob(os.path.join(T, 'aar-res', '*', 'res')):
        clean_res(d)
    open(done, 'w').write(key)


MISSING_ANDROID = re.compile(r'@android:color/system_|android:lStar')


def clean_res(res):
    """Rules traced to aapt v1 errors (shared/BUILD-NOTES.md)."""
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros = {}
    for path in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    texts = {}
    for path in files:
        folder = os.path.basename(os.path.dirname(path))
        text = open(path, encoding='utf-8').read()
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr (?:format="[^"]+" )?(name="android:[^"]+")(?: format="[^"]+")?', r'<attr \1', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
        elif re.search(r'-v(2[4-9]|3\d)', folder) is None:
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
        texts[path] = text
    # What names an @android: resource API 29 lacks goes, and then whatever names what went.
    pattern = MISSING_ANDROID
    while pattern:
        gone = []
        for path, text in list(texts.items()):
            if text is None or not pattern.search(text):
                continue
            if os.path.basename(os.path.dirname(path)).startswith('values'):
                texts[path], names = drop_elements(text, pattern)
                gone += names
            else:
                texts[path] = None
                gone.append(os.path.basename(path)[:-4])
        pattern = re.compile(r'@\w+/(%s)\b' % '|'.join(map(re.escape, set(gone)))) if gone else None
    for path, text in texts.items():
        if text is None:
            os.remove(path)
        else:
            open(path, 'w', encoding='utf-8').write(text)


def drop_elements(text, pattern):
    """Drops the children of <resources> whose text matches pattern; returns the text and their names."""
    out, names, depth, start, last = [], [], 0, 0, 0
    for m in re.finditer(r'<!--.*?-->|<(/?)([\w-]+)[^>]*?(/?)>', text, re.S):
        if m.group(0).startswith('<!--') or m.group(2) == 'resources':
            continue
        if not m.group(1):
            if depth == 0:
                start = m.start()
            depth += 0 if m.group(3) else 1
        else:
            depth -= 1
        if depth == 0:
            piece = text[start:m.end()]
            if pattern.search(piece) and piece.startswith('<style'):
                out.append(text[last:start])
                out.append(re.sub(r'\s*<item[^>]*>[^<]*</item>', lambda i: '' if pattern.search(i.group(0)) else i.group(0), piece))
                last = m.end()
            elif pattern.search(piece):
                out.append(text[last:start])
                names += re.findall(r'name="([^"]+)"', piece)[:1]
                last = m.end()
    out.append(text[last:])
    return ''.join(out), names


def aar_res_dirs():
    return sorted(glob.glob(os.path.join(T, 'aar-res', '*', 'res')))


def packages():
    pk = set(l.strip() for l in open(os.path.join(ROOT, 'build', 'r-packages.txt')) if l.strip() and not l.startswith('#'))
    for f in glob.glob(os.path.join(T, 'aar-res', '*', 'package')):
        pk.add(open(f).read().strip())
    return sorted(pk)


def tree_hash(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            h.update(open(p, 'rb').read())
        for root, dirs, files in os.walk(p):
            dirs.sort()
            for f in sorted(files):
                fp = os.path.join(root, f)
                h.update(fp.encode())
                h.update(open(fp, 'rb').read())
    return h.hexdigest()


def resources():
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    pk = packages()
    key = tree_hash([app_res, assets, manifest, os.path.join(ROOT, 'build')]) + ' '.join(aar_res_dirs())
    stamp = os.path.join(T, 'res-stamp')
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    gen = os.path.join(T, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    # aapt v1 knows the foreground service types of API 29 alone: it gets the manifest without a later one.
    aapt_manifest = os.path.join(T, 'aapt', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(aapt_manifest), exist_ok=True)
    open(aapt_manifest, 'w', encoding='utf-8').write(
        re.sub(r'\s*android:foregroundServiceType="specialUse"', '', open(manifest, encoding='utf-8').read()))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', aapt_manifest, '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '-J', gen, '-S', app_res]
    for d in aar_res_dirs():
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    rc, out = sh(cmd)
    if rc != 0:
        sys.exit('aapt failed:\n' + out[-20000:])
    # aapt writes the app's R; every other package's R holds subclasses of its nested classes, which
    # javac, kotlinc and the JVM all resolve fields through (one table compiled, not 100 copies).
    app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read().replace('public static final class ', 'public static class ')
    open(app_r, 'w', encoding='utf-8').write(text)
    add_lstar(app_r)
    nested = re.findall(r'public static class (\w+) \{', text)
    rfiles = [app_r]
    for p in pk:
        if p == app_pkg:
            continue
        f = os.path.join(gen, *p.split('.'), 'R.java')
        os.makedirs(os.path.dirname(f), exist_ok=True)
        open(f, 'w').write(f'package {p};\n\npublic final class R {{\n' + ''.join(
            f'    public static final class {n} extends {app_pkg}.R.{n} {{}}\n' for n in nested) + '}\n')
        rfiles.append(f)
    rc, out = sh(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '17', '-target', '17', '-J-Xmx2g',
                  '-d', os.path.join(T, 'classes')] + rfiles)
    if rc != 0:
        sys.exit('javac of R failed:\n' + out[-5000:])
    cfg = os.path.join(T, 'classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        f'android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={manifest}\nandroid_custom_package={app_pkg}\n')
    open(stamp, 'w').write(key)


def add_lstar(path):
    """aapt v1 knows no android:lStar (API 31): put it back into ColorStateListItem, sorted, indices shifted."""
    text = open(path, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)', text)
    if not m or LSTAR in m.group(2):
        return
    ids = [x.strip() for x in m.group(2).split(',') if x.strip()]
    ids.append(LSTAR)
    ids.sort(key=lambda x: int(x, 16))
    pos = ids.index(LSTAR)
    text = text[:m.start(2)] + ' ' + ', '.join(ids) + ' ' + text[m.end(2):]

    def shift(mm):
        i = int(mm.group(2))
        return f'{mm.group(1)}{i + 1 if i >= pos else i};'
    text = re.sub(r'(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);', shift, text)
    text = re.sub(r'(public static final int ColorStateListItem_android_alpha\s*=)',
                  f'public static final int ColorStateListItem_android_lStar = {pos};\n        \\1', text, count=1)
    open(path, 'w', encoding='utf-8').write(text)


def sources():
    out = os.path.join(T, 'src-build')
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    for l in open(os.path.join(ROOT, 'build', 'excluded.txt'), encoding='utf-8'):
        l = l.split('#')[0].strip()
        if l:
            excluded.add(l)
    for top in ('src/main/java', 'stubs'):
        base = os.path.join(ROOT, top)
        for root, dirs, files in os.walk(base):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(root, f), ROOT)
                if rel in excluded:
                    continue
                dest = os.path.join(out, top.replace('/', '_'), os.path.relpath(os.path.join(root, f), base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(os.path.join(root, f), dest)


os.makedirs(T, exist_ok=True)
unpack_aars()
resources()
sources()
