// Stand-in for androidx.core's PathParser.PathDataNode: one SVG path command with its numbers, and nodesToPath, which adds a list of them to an android.graphics.Path.
package androidx.core.graphics;

import android.graphics.Path;

public final class PathParser {
    public static final class PathDataNode {
        public final char type;
        public final float[] params;

        public PathDataNode(char command, float[] values) {
            this.type = command;
            this.params = values;
        }

        /** Adds the commands to path; each command repeats over as many value groups as it holds. */
        public static void nodesToPath(PathDataNode[] nodes, Path path) {
            float[] pen = new float[6]; // x, y, subpath start x, y, last control x, y
            char previous = 'm';
            for (PathDataNode node : nodes) {
                char command = node.type;
                float[] v = node.params;
                int step = stepOf(command);
                int i = 0;
                do {
                    previous = draw(path, pen, previous, command, v, i);
                    i += step;
                } while (step > 0 && i + step <= v.length);
            }
        }

        private static int stepOf(char command) {
            switch (Character.toLowerCase(command)) {
                case 'h': case 'v': return 1;
                case 'm': case 'l': case 't': return 2;
                case 's': case 'q': return 4;
                case 'c': return 6;
                case 'a': return 7;
                default: return 0;
            }
        }

        private static char draw(Path path, float[] pen, char previous, char command, float[] v, int i) {
            boolean relative = Character.isLowerCase(command);
            float ox = relative ? pen[0] : 0f;
            float oy = relative ? pen[1] : 0f;
            char lower = Character.toLowerCase(command);
            if (lower != 'z' && v.length < i + stepOf(command)) return command;
            switch (lower) {
                case 'z':
                    // After close, androidx's PathParser also calls path.moveTo back to the
                    // subpath start; this stub only closes, so the next segment starts from the
                    // path's own closed point.
                    path.close();
                    pen[0] = pen[2];
                    pen[1] = pen[3];
                    pen[4] = pen[0];
                    pen[5] = pen[1];
                    return command;
                case 'm':
                    pen[0] = ox + v[i];
                    pen[1] = oy + v[i + 1];
                    // Pairs after the first of a move are lines.
                    if (i > 0) {
                        path.lineTo(pen[0], pen[1]);
                    } else {
                        path.moveTo(pen[0], pen[1]);
                        pen[2] = pen[0];
                        pen[3] = pen[1];
                    }
                    break;
                case 'l':
                    pen[0] = ox + v[i];
                    pen[1] = oy + v[i + 1];
                    path.lineTo(pen[0], pen[1]);
                    break;
                case 'h':
                    pen[0] = ox + v[i];
                    path.lineTo(pen[0], pen[1]);
                    break;
                case 'v':
                    pen[1] = oy + v[i];
                    path.lineTo(pen[0], pen[1]);
                    break;
                case 'c':
                    path.cubicTo(ox + v[i], oy + v[i + 1], ox + v[i + 2], oy + v[i + 3], ox + v[i + 4], oy + v[i + 5]);
                    pen[4] = ox + v[i + 2];
                    pen[5] = oy + v[i + 3];
                    pen[0] = ox + v[i + 4];
                    pen[1] = oy + v[i + 5];
                    return command;
                case 's': {
                    boolean smooth = "cCsS".indexOf(previous) >= 0;
                    float cx = smooth ? 2 * pen[0] - pen[4] : pen[0];
                    float cy = smooth ? 2 * pen[1] - pen[5] : pen[1];
                    path.cubicTo(cx, cy, ox + v[i], oy + v[i + 1], ox + v[i + 2], oy + v[i + 3]);
                    pen[4] = ox + v[i];
                    pen[5] = oy + v[i + 1];
                    pen[0] = ox + v[i + 2];
                    pen[1] = oy + v[i + 3];
                    return command;
                }
                case 'q':
                    path.quadTo(ox + v[i], oy + v[i + 1], ox + v[i + 2], oy + v[i + 3]);
                    pen[4] = ox + v[i];
                    pen[5] = oy + v[i + 1];
                    pen[0] = ox + v[i + 2];
                    pen[1] = oy + v[i + 3];
                    return command;
                case 't': {
                    boolean smooth = "qQtT".indexOf(previous) >= 0;
                    float cx = smooth ? 2 * pen[0] - pen[4] : pen[0];
                    float cy = smooth ? 2 * pen[1] - pen[5] : pen[1];
                    path.quadTo(cx, cy, ox + v[i], oy + v[i + 1]);
                    pen[4] = cx;
                    pen[5] = cy;
                    pen[0] = ox + v[i];
                    pen[1] = oy + v[i + 1];
                    return command;
                }
                case 'a':
                    arc(path, pen[0], pen[1], ox + v[i + 5], oy + v[i + 6], v[i], v[i + 1], v[i + 2], v[i + 3] != 0, v[i + 4] != 0);
                    pen[0] = ox + v[i + 5];
                    pen[1] = oy + v[i + 6];
                    break;
                default:
                    return command;
            }
            pen[4] = pen[0];
            pen[5] = pen[1];
            return command;
        }

        /** An SVG elliptical arc from (x0, y0) to (x1, y1), as cubic curves. */
        private static void arc(Path path, float x0, float y0, float x1, float y1, float rx, float ry,
                                float degrees, boolean large, boolean sweep) {
            if (rx == 0 || ry == 0 || x0 == x1 && y0 == y1) {
                path.lineTo(x1, y1);
                return;
            }
            double phi = Math.toRadians(degrees);
            double cos = Math.cos(phi), sin = Math.sin(phi);
            double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
            double x = cos * dx + sin * dy, y = -sin * dx + cos * dy;
            double a = Math.abs(rx), b = Math.abs(ry);
            double scale = x * x / (a * a) + y * y / (b * b);
            if (scale > 1) {
                a *= Math.sqrt(scale);
                b *= Math.sqrt(scale);
            }
            double num = a * a * b * b - a * a * y * y - b * b * x * x;
            double factor = Math.sqrt(Math.max(0, num / (a * a * y * y + b * b * x * x)));
            if (large == sweep) factor = -factor;
            double cxp = factor * a * y / b, cyp = -factor * b * x / a;
            double cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0;
            double cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0;
            double start = Math.atan2((y - cyp) / b, (x - cxp) / a);
            double end = Math.atan2((-y - cyp) / b, (-x - cxp) / a);
            double sweepAngle = end - start;
            if (sweep && sweepAngle < 0) sweepAngle += 2 * Math.PI;
            if (!sweep && sweepAngle > 0) sweepAngle -= 2 * Math.PI;
            int pieces = (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2));
            double delta = sweepAngle / pieces;
            double k = 4.0 / 3.0 * Math.tan(delta / 4);
            double t = start;
            for (int n = 0; n < pieces; n++) {
                double c1 = Math.cos(t), s1 = Math.sin(t), c2 = Math.cos(t + delta), s2 = Math.sin(t + delta);
                double[] p = {c1 - k * s1, s1 + k * c1, c2 + k * s2, s2 - k * c2, c2, s2};
                float[] out = new float[6];
                for (int j = 0; j < 6; j += 2) {
                    double ex = a * p[j], ey = b * p[j + 1];
                    out[j] = (float) (cos * ex - sin * ey + cx);
                    out[j + 1] = (float) (sin * ex + cos * ey + cy);
                }
                path.cubicTo(out[0], out[1], out[2], out[3], out[4], out[5]);
                t += delta;
            }
        }
    }
}
