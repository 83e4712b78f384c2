#!/usr/bin/env python3
"""Recomputes left-out.txt: starts from an empty list, compiles (mvn -o compile), and leaves out each
file that has a compile error, until the build passes. The reason is the first unresolved names of
each file (or its first error). Logs: target/left-out-N.log. Usage: tools/left-out.py [max-rounds]"""
import collections, os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
root = os.getcwd()
HEAD = '# Files of src/main/java left out of the build: one repo path a line, then why.\n'
open('left-out.txt', 'w').write(HEAD)
pat = re.compile(r'^\[ERROR\] ' + re.escape(root) + r'/target/joined-sources/(\S+?\.(?:kt|java))(?::\s*\(\d+, \d+\)|:\[\d+,\d+\])\s*(.*)$')
sym = re.compile(r'^\s+symbol:\s+(?:\S+ )?([^\s(]+)')
for it in range(int(sys.argv[1]) if len(sys.argv) > 1 else 40):
    out = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True).stdout
    open(f'target/left-out-{it}.log', 'w').write(out)
    if 'BUILD SUCCESS' in out:
        print('build passes after', it, 'rounds'); sys.exit(0)
    errs, cur = collections.OrderedDict(), None
    for line in out.splitlines():
        m = pat.match(line)
        if m:
            cur = m.group(1); errs.setdefault(cur, []).append(m.group(2))
        elif cur and sym.match(line):
            errs[cur][-1] += ' @@' + sym.match(line).group(1)
        elif not line.startswith(' '):
            cur = None
    if not errs:
        print('build fails without file errors: see', f'target/left-out-{it}.log'); sys.exit(1)
    rows = []
    for f, msgs in errs.items():
        names = []
        for msg in msgs:
            m = re.search(r"Unresolved reference '([^']+)'|cannot find symbol @@(\S+)|package (\S+) does not exist", msg)
            if m: names.append(next(g for g in m.groups() if g))
        names = list(dict.fromkeys(names))
        why = 'needs ' + ', '.join(names[:4]) if names else msgs[0][:120]
        rows.append(f'src/main/java/{f}  does not compile yet: {why}')
    with open('left-out.txt', 'a') as fh:
        fh.write('\n'.join(rows) + '\n')
    print('round', it, 'left out', len(errs), 'files', flush=True)
sys.exit(1)
