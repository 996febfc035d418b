#!/usr/bin/env python3
"""Writes the placeholder atlases under src/main/assets/data/<folder>/: <name>.atlas in the libGDX
text format and one page <name>.png in which each region is one solid rectangle of its own colour,
a button with its word on it. To add a region, add one (name, width, height) line below (pixels at
the 640 folder) and run, with Debian's python3-pil,
    /usr/bin/python3 tools/placeholders.py
Names expand like a shell: 'car1_slow{1-4}' gives car1_slow1..car1_slow4, 'x{,_down}' gives x, x_down.
Sizes follow the layouts at the 640 folder: tiles of five columns with 0.32 gaps at most 100 wide,
popups of 550 width with their rows of buttons, two tutorial steps and a shop of four rows that
fit a 320x470 screen at half size."""
import colorsys, hashlib, itertools, os, re

from PIL import Image, ImageDraw, ImageFont

MENU_FOLDERS = {'320': .5, '640': 1, '1600': 2.5}
WORLD_FOLDERS = {'320': .5, '640': 1, '800': 1.25, '1600': 2.5}
# world art split at 800 and 1600 (AtlasCache.isTallScreen) and 1600 (isHighDensity); elsewhere
# game_world<n> also holds the overlay and background regions
TALL, HIGH = ('800', '1600'), ('1600',)

MENU = {
    'menu': [('logo', 400, 160), ('{play,unlock}{,_down}_button', 220, 90),
             ('menu_sound_{on,off}{,_down}_button', 96, 96),
             ('{shop,credits,back}{,_down}_button', 96, 96), ('rate_button', 96, 96),
             ('level_selector{,_down}_button{0-3}', 100, 100), ('level_selector_locked_button', 100, 100),
             ('level_star{,_empty}', 32, 32), ('world_selector_{previous,next}_arrow', 64, 96),
             ('world_selector_{carrot,star}', 64, 64), ('coin', 32, 32),
             ('world_selector_value_background', 200, 72), ('coin_amount_background', 64, 48),
             ('shop_button_background', 620, 100), ('shop_{coins,bag,chest}', 96, 96),
             ('world_selector_world{0-4}', 400, 360), ('world_selector_dot{,_selected}', 24, 24), ('buy_coins_button', 48, 48)],
    'popup': [('pop_up_background', 128, 128), ('pop_up_mask', 16, 16), ('sound_{enabled,disabled}', 96, 96),
              ('{pause,lost_street,lost_water,lost_bullet}_bunny', 200, 200),
              ('{back_to_menu,pause_play,restart,lost_restart,confirm,deny,next}{,_down}_button', 100, 100),
              ('win_star{,_empty}', 80, 80), ('coin', 48, 48)],
    'tutorial': [('tutorial{1-4}-{1-3}-{1-3}', 400, 140)],
    'loading': [('background', 64, 64), ('macaque_logo', 320, 160), ('world{1-6}', 96, 96), ('bunny{1-3}', 128, 128)],
    'credits': [('credits', 560, 1200)],
}
SHARED = {  # world folders
    'background': [('{menu,world_selector,comics}_background', 640, 480), ('menu_bottom{0-3}', 640, 160),
                   ('background_shine', 480, 480), ('level_selector_background{0-3}', 640, 240)],
    'comics': [('comics', 500, 620), ('confirm{,_down}_button', 120, 120)],
}
# world art per world 1..4 (level types 0..3): own regions, background (sky), overlay
BASE = [('{back,front,profile}{1-3}', 64, 64), ('{back,front,profile}_push', 64, 64), ('carrot{1-8}', 64, 64),
        ('pop_up_mask', 16, 16), ('log2_{1-3}{frame,down}', 128, 64), ('log3_{1-3}{frame,down}', 192, 64)]
SINK = [('sinking_log2_{1-4}frame', 128, 64), ('sinking_log2_{1-7}down', 128, 64)]
SKY = [('sky', 640, 192), ('sky_top', 640, 64), ('water_tile', 64, 64), ('water_shine{1-5}', 192, 64), ('grass{1-3}', 64, 64)]
TILES = [('{grass-water,grass-road,water-grass,road-grass}{1-3}', 64, 64), ('road{1-5}', 64, 64)]
OVER = [('splash{1-4}', 64, 64), ('empty_image', 4, 4), ('splash_{back,front,profile}', 64, 64), ('smash{1-4}', 96, 96),
        ('start1', 640, 64), ('board', 160, 64), ('board{_empty,}_star', 32, 32), ('star{1-6}', 40, 40),
        ('shine{1-3}', 64, 64), ('collect_carrots_arrow', 64, 64), ('collect_carrots_label', 256, 64),
        ('pause{,_down}', 80, 80), ('tutorial{,_down}_button', 80, 80)]
HARD = [('log1{1,2}_{1-3}frame', 64, 64)] + SINK + [
        ('car1_slow{1-9}', 96, 64), ('car{2,22}_slow{1-4}', 128, 64), ('car3_slow{1-4}', 96, 64),
        ('car2_fast{1-4}', 128, 64), ('rock{1-2}', 64, 64),
        ('firing{1-2}_{right,down,up}{1-3}', 48, 48), ('firing{1-2}_{down,up}_right{2-3}', 48, 48)]
HARD_OVER = OVER + [('bullet_hit{1-3}', 64, 64), ('bullet{1-2}_{down,right,top_right}{1-2}', 24, 24), ('pop_up_mask', 16, 16)]
WORLDS = {
    1: (BASE + [('car1_{slow,fast}{1-4}', 96, 64), ('car2_slow{1-4}', 128, 64), ('rock{1-2}', 64, 64)], SKY + TILES, OVER),
    2: (BASE + SINK + [('car{1,12}_slow{1-4}', 96, 64), ('car{2,22}_slow{1-4}', 128, 64), ('car1_fast{1-4}', 96, 64),
                       ('car2_fast{1-4}', 128, 64), ('rock{1-3}', 64, 64), ('limo_{back,front}{1-4}', 64, 64),
                       ('limo_middle1', 64, 64)],
        SKY + [('grass-water{1-3}', 64, 64), ('grass-road{1-4}', 64, 64), ('water-grass1', 64, 64),
               ('road{1-3}', 64, 64), ('road-grass{1-2}', 64, 64), ('road_line', 64, 8)], OVER + [('car_crash', 128, 96)]),
    3: (BASE + HARD, SKY + [('{grass-water,grass-road}4', 64, 64)] + TILES, HARD_OVER),
    4: (BASE + HARD, SKY + TILES, HARD_OVER),
}
# panels under the game's dark red and teal text are light; those under white text are dark
LIGHT = ('pop_up_background', 'world_selector_value_background', 'shop_button_background', 'sky')
DARK = ('background', 'bottom', 'mask', 'board', 'comics', 'credits', 'tutorial', 'shine', 'water', 'road',
        'coin_amount_background', 'level_selector')
WORDS = {'play_button': 'PLAY', 'unlock_button': 'UNLOCK', 'menu_sound_on_button': 'SOUND\nON',
         'menu_sound_off_button': 'SOUND\nOFF', 'shop_button': 'SHOP', 'credits_button': 'CREDITS',
         'back_button': 'BACK', 'rate_button': 'RATE', 'sound_enabled': 'SOUND\nON', 'sound_disabled': 'SOUND\nOFF',
         'back_to_menu_button': 'MENU', 'pause_play_button': 'RESUME', 'restart_button': 'RESTART',
         'lost_restart_button': 'RESTART', 'confirm_button': 'OK', 'deny_button': 'NO', 'next_button': 'NEXT',
         'pause': 'PAUSE', 'tutorial_button': 'HELP', 'buy_coins_button': 'BUY', 'level_selector_locked_button': 'LOCKED',
         'world_selector_previous_arrow': '<\nPREV', 'world_selector_next_arrow': '>\nNEXT'}
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf'


def expand(pattern):
    parts = re.split(r'\{([^}]*)\}', pattern)
    opts = [[p] if i % 2 == 0 else (
        [str(n) for n in range(int(p.split('-')[0]), int(p.split('-')[1]) + 1)] if re.fullmatch(r'\d+-\d+', p)
        else p.split(',')) for i, p in enumerate(parts)]
    return [''.join(c) for c in itertools.product(*opts)]


def unpressed(name):
    return re.sub(r'_down(?=_button|$)', '', name)


def colour(name):
    pressed = re.search(r'_down(_button\d*)?$', name) is not None
    base = unpressed(name)
    off = re.search(r'_off|disabled|empty', base) is not None
    base = base.replace('_off', '_on').replace('disabled', 'enabled').replace('_empty', '')
    m = re.search(r'(\d+)(?!.*\d)', base)
    shade = int(m.group(1)) % 9 if m else 2
    key = base[:m.start()] + base[m.end():] if m else base
    hue = int(hashlib.md5(key.encode()).hexdigest()[:4], 16) / 65536 + (.5 if off else 0) + (.1 if pressed else 0)
    if key == 'world_selector_world':  # each world its own hue
        hue, shade = shade / 5, 2
    light = .85 if any(n in name for n in LIGHT) else (.18 + .02 * shade) if any(d in name for d in DARK) \
        else .3 + .04 * shade
    light, sat = (light * .5, .9) if pressed else (light, .3 if off else .75)
    return tuple(round(v * 255) for v in colorsys.hls_to_rgb(hue % 1, light, sat))


def label(draw, name, x, y, w, h, rgb):
    """Writes the button's word across its region, white on dark, black on light."""
    word = WORDS.get(unpressed(name))
    if word is None:
        return
    lines = word.split('\n')
    size = max(4, min(int(h * .7 / len(lines) / 1.2), int(w * .85 / (.72 * max(len(l) for l in lines)))))
    font = ImageFont.truetype(FONT, size)
    while size > 4 and draw.multiline_textbbox((0, 0), word, font=font, align='center')[2] > w * .9:
        size -= 1
        font = ImageFont.truetype(FONT, size)
    dark = .299 * rgb[0] + .587 * rgb[1] + .114 * rgb[2] < 140
    draw.multiline_text((x + w / 2, y + h / 2), word, font=font, anchor='mm', align='center',
                        fill=(255, 255, 255) if dark else (0, 0, 0))


def write(folder, name, table, scale):
    regions = {}
    for pattern, w, h in table:
        for n in expand(pattern):
            regions.setdefault(n, (max(1, round(w * scale)), max(1, round(h * scale))))
    order = sorted(regions, key=lambda n: (-regions[n][1], n))

    def pack(width):  # shelves, tallest first; the page with the shortest longer side wins
        x = y = shelf = 0
        rects = []
        for n in order:
            w, h = regions[n]
            if x + w > width:
                x, y, shelf = 0, y + shelf, 0
            rects.append((x, y, w, h, n))
            x, shelf = x + w, max(shelf, h)
        return max(width, y + shelf), width * (y + shelf), width, y + shelf, rects
    widest = max(w for w, h in regions.values())
    width, height, rects = min(pack(1 << k) for k in range((widest - 1).bit_length(), 14))[2:]
    text = ['%s\nbounds:%d,%d,%d,%d' % ((r[4],) + r[:4]) for r in rects]
    page = Image.new('RGBA', (width, height), (0, 0, 0, 0))
    draw = ImageDraw.Draw(page)
    for x, y, w, h, n in rects:
        rgb = colour(n)
        draw.rectangle((x, y, x + w - 1, y + h - 1), fill=rgb)
        label(draw, n, x, y, w, h, rgb)
    path = 'src/main/assets/data/%s/%s' % (folder, name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    page.save(path + '.png', optimize=True)
    with open(path + '.atlas', 'w') as f:
        f.write('\n%s.png\nsize:%d,%d\nrepeat:none\n%s\n' % (name, width, height, '\n'.join(text)))


if __name__ == '__main__':
    os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
    for folder, scale in MENU_FOLDERS.items():
        for name, table in MENU.items():
            write(folder, name, table, scale)
    for folder, scale in WORLD_FOLDERS.items():
        for name, table in SHARED.items():
            write(folder, name, table, scale)
        for n, (own, sky, over) in WORLDS.items():
            write(folder, 'game_world%d' % n, own + ([] if folder in HIGH else sky) + ([] if folder in TALL else over), scale)
            write(folder, 'game_world_background%d' % n, sky, scale)
            write(folder, 'game_world_overlay%d' % n, over, scale)
