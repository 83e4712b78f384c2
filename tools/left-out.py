#!/usr/bin/env python3
"""Recomputes left-out.txt: starts from an empty list, compiles (mvn -o compile), and leaves out each
file that has a compile error, until the build passes; then the same for the tests (mvn -o test-compile). The reason is the first unresolved names of
each file (or its first error). Logs: target/left-out-N.log. Usage: tools/left-out.py [--tests: keep the
src/main rows, redo the tests only] [max-rounds]"""
import collections, os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
root = os.getcwd()
HEAD = '# Files of src/main/java and src/test/java left out of the build: one repo path a line, then why.\n'
tests_only = '--tests' in sys.argv
args = [a for a in sys.argv[1:] if a != '--tests']
max_rounds = int(args[0]) if args else 40
keep = [l for l in open('left-out.txt') if l.startswith('src/main/')] if tests_only else []
open('left-out.txt', 'w').write(HEAD + ''.join(keep))
sym = re.compile(r'^\s+symbol:\s+(?:\S+ )?([^\s(]+)')
phases = [('compile', 'joined-sources', 'src/main/java'), ('test-compile', 'joined-tests', 'src/test/java')][tests_only:]
it = 0
for goal, joined, src in phases:
    pat = re.compile(r'^\[ERROR\] ' + re.escape(root) + '/target/' + joined + r'/(\S+?\.(?:kt|java))(?::\s*\(\d+, \d+\)|:\[\d+,\d+\])\s*(.*)$')
    while True:
        out = subprocess.run(['mvn', '-B', '-o', goal], capture_output=True, text=True).stdout
        open(f'target/left-out-{it}.log', 'w').write(out)
        if 'BUILD SUCCESS' in out:
            print(goal, 'passes after', it, 'rounds'); break
        errs, cur = collections.OrderedDict(), None
        for line in out.splitlines():
            m = pat.match(line)
            if m:
                cur = m.group(1); errs.setdefault(cur, []).append(m.group(2))
            elif cur and sym.match(line):
                errs[cur][-1] += ' @@' + sym.match(line).group(1)
            elif not line.startswith(' '):
                cur = None
        if not errs or it >= max_rounds:
            print(goal, 'fails without file errors: see', f'target/left-out-{it}.log'); sys.exit(1)
        rows = []
        for f, msgs in errs.items():
            names = []
            for msg in msgs:
                m = re.search(r"Unresolved reference '([^']+)'|cannot find symbol @@(\S+)|package (\S+) does not exist", msg)
                if m: names.append(next(g for g in m.groups() if g))
            names = list(dict.fromkeys(names))
            why = 'needs ' + ', '.join(names[:4]) if names else msgs[0][:120]
            rows.append(f'{src}/{f}  does not compile yet: {why}')
        with open('left-out.txt', 'a') as fh:
            fh.write('\n'.join(rows) + '\n')
        print('round', it, 'left out', len(errs), 'files', flush=True)
        it += 1
